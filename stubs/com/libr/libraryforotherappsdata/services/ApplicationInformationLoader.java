package com.libr.libraryforotherappsdata.services;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the outside library's source of other apps, which can't be had here. It reads
 * the apps from otherApps.txt in the assets, one app a line: name, description, store URL and
 * logo image file in the assets, separated by tabs.
 */
public class ApplicationInformationLoader {

	public static final String DATA_FILE = "otherApps.txt";

	public static List<ApplicationInformation> load(AssetManager assets) throws IOException {
		List<ApplicationInformation> apps = new ArrayList<ApplicationInformation>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(DATA_FILE), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] fields = line.split("\t");
				try (InputStream logo = assets.open(fields[3])) {
					apps.add(new ApplicationInformation(fields[0], fields[1], logo.readAllBytes(), fields[2]));
				}
			}
		}
		return apps;
	}
}

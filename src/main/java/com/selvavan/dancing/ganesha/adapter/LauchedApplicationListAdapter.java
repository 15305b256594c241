/*
 * Backs an Android list of other applications, with each row showing an entry's description, name
 * and logo from the given ApplicationInformation list. getView inflates the row layout only when
 * no recycled view is passed in, and caches the three child views in a ViewHolder stored as the
 * view's tag. It then binds the entry at the requested position. Tapping any of the three views
 * opens that entry's Google Play URL with an ACTION_VIEW intent started from the stored context.
 */
package com.selvavan.dancing.ganesha.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.libr.libraryforotherappsdata.services.ApplicationInformation;
import com.selvavan.dancing.ganesha.R;

import java.io.ByteArrayInputStream;
import java.util.List;

public class LauchedApplicationListAdapter extends BaseAdapter{

	Context appContext;
	/**
	 * getCount and getView read this list directly, so it must be non-null and unchanged in size
	 * while the list view is asking for rows.
	 */
	List<ApplicationInformation> launchedAppDtls;
	 
	public LauchedApplicationListAdapter(Context appContext,
			List<ApplicationInformation> launchedAppDtls) {
		super();
		this.appContext = appContext;
		this.launchedAppDtls = launchedAppDtls;
	}

	@Override
	public int getCount() {
		return launchedAppDtls.size();
	}

	@Override
	public Object getItem(int position) {
		return launchedAppDtls.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they aren't stable if the list's order changes.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder holder;	
		// Recycled rows skip inflation and findViewById; the holder is kept on the view's tag for
		// later binds.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.launchedappitemdtls, viewGroup, false);
			holder  = new ViewHolder();
			holder.description = view.findViewById(R.id.appDesc);
			holder.textViewName = view.findViewById(R.id.appName);
			holder.imageviewLogopath = view.findViewById(R.id.appLogo);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		
		// Each child is bound only if the layout has it, and its click listener is replaced on
		// every bind, so a recycled row opens the app for its current position.
		if(holder.description != null){
			holder.description.setText(String.valueOf(launchedAppDtls.get(position).getDesc()));
			holder.description.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					goToAppLink(position);
				}
			});
		}
		if(holder.textViewName != null){
			holder.textViewName.setText(launchedAppDtls.get(position).getName());
			holder.textViewName.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View v) {
					goToAppLink(position);
				}
			});
		}
		
		Bitmap bitmap=null;
		if(launchedAppDtls!=null){
		// The logo is decoded from bytes on every bind. When decoding yields null, the image view
		// is cleared, so a recycled row keeps no earlier entry's logo.
		bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(launchedAppDtls.get(position).getLogo_path_image()));
		}
		if (holder.imageviewLogopath != null) {
			holder.imageviewLogopath.setImageBitmap(bitmap);
			holder.imageviewLogopath.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View v) {
					goToAppLink(position);
				}
			});
		}
		
		return view;
	}
	
	private void goToAppLink(int position) {
		// Without a list or a context, the tap does nothing.
		ApplicationInformation appInfo = launchedAppDtls!=null
		?launchedAppDtls.get(position):null;
		if(appInfo != null && appContext != null){
			Intent openBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse(appInfo.getGoogle_play_url()));
				appContext.startActivity(openBrowser);
		}   	
	}

	/**
	 * Filled once when a row is inflated and reused on every later bind of that row.
	 */
	public static class ViewHolder {
		 public TextView description;
		 public TextView textViewName;
		 public ImageView imageviewLogopath;
	    }
	
}

/*
 * Holds every texture, atlas region, animation, music track and sound of the game in static
 * fields, filled by three loaders that the game calls in the order load0, load, load1. load0 reads
 * loose menu textures and the background music, load reads the first atlas plus the remaining
 * audio, and load1 reads the second atlas for the av1 and av2 figure variants. Screens read the
 * fields directly, while playSound and playMusic gate audio on Settings.soundEnabled.
 */
package com.selvavan.dancing.ganesha;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {

    /**
     * Reassigned by load and then by load1, so after both have run it refers to the second pack;
     * regions already taken from the first pack stay in their own fields.
     */
    public static TextureAtlas atlas;

    public static TextureRegion buttonTalkRegion, buttonTalkPRegion;
    public static TextureRegion buttonDanceRegion, buttonDancePRegion;
    public static TextureRegion buttonBlessingRegion, buttonBlessingPRegion;
    public static TextureRegion buttonAaratiRegion, buttonAaratiPRegion;
    public static TextureRegion buttonMenuRegion,buttonChangebackgroundRegion;

    public static Texture buttonPlayRegion, buttonWallpaperRegion,buttonSetWallpaperRegion, buttonRateusRegion,buttonShareusRegion,buttonExitRegion;

    public static TextureRegion bellRegion, garlandRegion,samaiRegion,mouseRegion;

    public static Texture backgroundRegion,background1Region,background2Region;

    public static Animation danceAnim, talkAnim, blessAnim, aaratiAnim,samaiAnim;

    public static Animation dance1Anim, talk1Anim, bless1Anim, aarati1Anim;
    public static Animation dance2Anim, talk2Anim, bless2Anim, aarati2Anim;

    public static TextureRegion dance1Region,dance2Region,dance3Region,dance4Region;
    public static TextureRegion talk1Region,talk2Region,talk3Region,talk4Region;
    public static TextureRegion bless1Region,bless2Region,bless3Region,bless4Region;
    public static TextureRegion aarati1Region,aarati2Region,aarati3Region,aarati4Region;

    public static Music backgroundMusic, talkMusic, danceMusic, blessingMusic, aaratiMusic;
    public static Sound clickSound, bellSound;

    /**
     * Reads separate textures rather than atlas regions; create calls this before playMusic and
     * setScreen, and calls load and load1 only after them.
     */
    public static void load0() {
        background1Region = new Texture(Gdx.files.internal("background1.jpg"));

        buttonPlayRegion = new Texture(Gdx.files.internal("buttonStartNormal.png"));
        buttonWallpaperRegion = new Texture(Gdx.files.internal("buttonWallpaperNormal.png"));
        buttonSetWallpaperRegion = new Texture(Gdx.files.internal("buttonSetWallpaperNormal.png"));
        buttonRateusRegion = new Texture(Gdx.files.internal("buttonRateNormal.png"));
        buttonShareusRegion = new Texture(Gdx.files.internal("buttonShareNormal.png"));
        buttonExitRegion = new Texture(Gdx.files.internal("buttonExitNormal.png"));

        backgroundMusic = Gdx.audio.newMusic(Gdx.files.internal("backgroundMusic.mp3"));

    }


    /**
     * A name missing from the pack makes findRegion return null, which is stored in the field or
     * animation frame without any error here.
     */
    public static void load() {
        atlas = new TextureAtlas(Gdx.files.internal("DancingGaneshaPack1"));
        backgroundRegion = new Texture(Gdx.files.internal("background.jpg"));

        buttonTalkRegion = atlas.findRegion("buttonTalk");
        // The pressed variants are looked up under the same names as the normal ones, so each pair
        // holds the same region.
        buttonTalkPRegion = atlas.findRegion("buttonTalk");
        buttonDanceRegion = atlas.findRegion("buttonDance");
        buttonDancePRegion = atlas.findRegion("buttonDance");
        buttonBlessingRegion = atlas.findRegion("buttonBlessings");
        buttonBlessingPRegion = atlas.findRegion("buttonBlessings");
        buttonAaratiRegion = atlas.findRegion("buttonBell");
        buttonAaratiPRegion = atlas.findRegion("buttonBell");
        buttonChangebackgroundRegion = atlas.findRegion("buttonChangebackground");
        buttonMenuRegion = atlas.findRegion("buttonMoreapss");
        bellRegion = atlas.findRegion("bell");
        samaiRegion = atlas.findRegion("samai5");
        mouseRegion = atlas.findRegion("mouse");
        garlandRegion = atlas.findRegion("garland");
        talkAnim = new Animation(0.4f, atlas.findRegion("talk1"), atlas.findRegion("talk2"), atlas.findRegion("talk3"), atlas.findRegion("talk4"));
        danceAnim = new Animation(0.3f, atlas.findRegion("dance1"), atlas.findRegion("dance2"), atlas.findRegion("dance3"), atlas.findRegion("dance4"));
        blessAnim = new Animation(0.4f, atlas.findRegion("blessing1"), atlas.findRegion("blessing2"), atlas.findRegion("blessing3"), atlas.findRegion("blessing4"));
        // Repeating a region gives it more slots in the sequence: of the 13 entries, eyeblink1
        // fills six, eyeblink2 one, eyeblink3 five and eyeblink4 one.
        aaratiAnim = new Animation(0.4f, atlas.findRegion("eyeblink1"), atlas.findRegion("eyeblink1"), atlas.findRegion("eyeblink1"), atlas.findRegion("eyeblink1"), atlas.findRegion("eyeblink1"),atlas.findRegion("eyeblink1"), atlas.findRegion("eyeblink2"), atlas.findRegion("eyeblink3"),atlas.findRegion("eyeblink3"), atlas.findRegion("eyeblink3"), atlas.findRegion("eyeblink3"), atlas.findRegion("eyeblink3"),atlas.findRegion("eyeblink4"));
        samaiAnim = new Animation(0.3f, atlas.findRegion("samai1"), atlas.findRegion("samai2"), atlas.findRegion("samai3"), atlas.findRegion("samai4"));


        talkMusic = Gdx.audio.newMusic(Gdx.files.internal("talk.mp3"));
        danceMusic = Gdx.audio.newMusic(Gdx.files.internal("danceBeat.mp3"));
        // Opens the same file as backgroundMusic, but as a separate Music object, so each can be
        // played, stopped and given a volume on its own.
        blessingMusic = Gdx.audio.newMusic(Gdx.files.internal("backgroundMusic.mp3"));
        aaratiMusic = Gdx.audio.newMusic(Gdx.files.internal("aarati.mp3"));
        clickSound = Gdx.audio.newSound(Gdx.files.internal("click.wav"));
        bellSound = Gdx.audio.newSound(Gdx.files.internal("templebell.mp3"));

        // Set only at the end of load; create has already called playMusic for the background
        // track by then, so that first call depends on whatever value Settings held before.
        Settings.soundEnabled = true;
    }

    /**
     * Replaces atlas with the second pack; the av1 and av2 sequences have their own frame counts,
     * for example 9 and 8 dance frames, and background2 is read here as a plain texture.
     */
    public static void load1() {
        atlas = new TextureAtlas(Gdx.files.internal("DancingGaneshaPack2"));

        talk1Anim = new Animation(0.4f, atlas.findRegion("av1Talk1"), atlas.findRegion("av1Talk2"), atlas.findRegion("av1Talk3"), atlas.findRegion("av1Talk4"));
        dance1Anim = new Animation(0.3f, atlas.findRegion("av1Dance1"), atlas.findRegion("av1Dance2"), atlas.findRegion("av1Dance3"), atlas.findRegion("av1Dance4"), atlas.findRegion("av1Dance5"), atlas.findRegion("av1Dance6"), atlas.findRegion("av1Dance7"), atlas.findRegion("av1Dance8"), atlas.findRegion("av1Dance9"));
        bless1Anim = new Animation(0.4f, atlas.findRegion("av1Blessing1"), atlas.findRegion("av1Blessing2"), atlas.findRegion("av1Blessing3"), atlas.findRegion("av1Blessing4"), atlas.findRegion("av1Blessing5"),atlas.findRegion("av1Blessing6"), atlas.findRegion("av1Blessing7"));
        aarati1Anim = new Animation(0.4f, atlas.findRegion("av1Idle1"), atlas.findRegion("av1Idle2"), atlas.findRegion("av1Idle3"), atlas.findRegion("av1Idle4"), atlas.findRegion("av1Idle5"),atlas.findRegion("av1Idle6"),atlas.findRegion("av1Idle7"));

        background2Region = new Texture(Gdx.files.internal("background2.jpg"));

        talk2Anim = new Animation(0.4f, atlas.findRegion("av2Talk1"), atlas.findRegion("av2Talk2"), atlas.findRegion("av2Talk3"), atlas.findRegion("av2Talk4"),atlas.findRegion("av2Talk5"), atlas.findRegion("av2Talk6"));
        dance2Anim = new Animation(0.3f, atlas.findRegion("av2Dance1"), atlas.findRegion("av2Dance2"), atlas.findRegion("av2Dance3"), atlas.findRegion("av2Dance4"), atlas.findRegion("av2Dance5"), atlas.findRegion("av2Dance6"),atlas.findRegion("av2Dance7"),atlas.findRegion("av2Dance8"));
        bless2Anim = new Animation(0.4f, atlas.findRegion("av2Blessing1"), atlas.findRegion("av2Blessing2"), atlas.findRegion("av2Blessing3"), atlas.findRegion("av2Blessing4"), atlas.findRegion("av2Blessing5"));
        aarati2Anim = new Animation(0.4f, atlas.findRegion("av2Idle1"), atlas.findRegion("av2Idle2"), atlas.findRegion("av2Idle3"), atlas.findRegion("av2Idle4"), atlas.findRegion("av2Idle5"),atlas.findRegion("av2Idle6"));

    }

    /**
     * Does nothing when sound is disabled; when it is enabled, sound must be non-null because play
     * is called on it directly.
     */
    public static void playSound(Sound sound, float volume) {
        if (Settings.soundEnabled)
            sound.play(volume);
    }

    /**
     * Sets looping and volume before play, so every track started here repeats; when sound is
     * disabled nothing is touched, so a track already playing keeps playing.
     */
    public static void playMusic(Music music, float volume){
        if(Settings.soundEnabled){
            music.setLooping(true);
            music.setVolume(volume);
            music.play();
        }
    }
}

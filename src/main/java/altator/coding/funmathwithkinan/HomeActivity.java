/*
 * Shows the home menu, a grid of nineteen game images where each tap opens one game screen, with
 * looping background music and a click sound. onCreate fills the list, hands it to GameMathAdapter
 * and maps each grid position to an opener method. Several openers add an "action" extra so one
 * activity can back two or three entries. All sound goes through the single mMediaPlayer field
 * under audio focus, and each new sound first releases the current player, so the click sound
 * replaces the music until onStart creates it again. An interstitial ad is loaded in onCreate and
 * shown, if ready, before the two puzzle entries and SmartGame.
 */
package altator.coding.funmathwithkinan;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {
    //ادخال المتغيرات
    private ArrayList<GameDataClass>homeImage=new ArrayList<>();
    private GameMathAdapter homeAdapter;
    private GridView grid_view_main;

    //ادخال ع كمال الموسيقى
    private MediaPlayer mMediaPlayer;
    /**
     * Every focus request and abandon uses the same mOnAudioFocusChangeListener, so abandoning
     * focus also removes that listener.
     */
    private AudioManager mAudioManager;
    //الاعلانات
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        /////////////////////////////////////////
        mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        //الاعلانات
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Starts loading now so the ad has time to become ready before a puzzle or SmartGame entry
        // is tapped.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        /////////////////////////////////////////////////////////////////////////////
        //اكتب الكونات هنا
        homeImage.add(new GameDataClass(R.drawable.englearnnumbername));
        homeImage.add(new GameDataClass(R.drawable.engcountnumbermain));
        homeImage.add(new GameDataClass(R.drawable.ordernumbermain));
        homeImage.add(new GameDataClass(R.drawable.learn_to_add));
        homeImage.add(new GameDataClass(R.drawable.subnumbersmain));
        homeImage.add(new GameDataClass(R.drawable.comparemain));
        homeImage.add(new GameDataClass(R.drawable.plusten));
        homeImage.add(new GameDataClass(R.drawable.minten));
        homeImage.add(new GameDataClass(R.drawable.nextnumbermain));
        homeImage.add(new GameDataClass(R.drawable.prenumbermain));
        homeImage.add(new GameDataClass(R.drawable.smalltolargemain));
        homeImage.add(new GameDataClass(R.drawable.largetosmallmain));
        homeImage.add(new GameDataClass(R.drawable.singleimagemain));
        homeImage.add(new GameDataClass(R.drawable.countshapemain));
        homeImage.add(new GameDataClass(R.drawable.diffmain));
        homeImage.add(new GameDataClass(R.drawable.mainbackpuzzletwo));
        homeImage.add(new GameDataClass(R.drawable.mainbackpuzzlethree));
        homeImage.add(new GameDataClass(R.drawable.sudokumain));
        homeImage.add(new GameDataClass(R.drawable.nextshapemain));
//////////////////////////////////////////////////////////////////////////////////////////
        homeAdapter = new GameMathAdapter(this, homeImage);
        grid_view_main=findViewById(R.id.grid_view_main);
        grid_view_main.setAdapter(homeAdapter);
////////////////////////////////////////////////////////////////////////////////////////////////////////
        grid_view_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Positions follow the list order above, e.g. position 3 is learn_to_add and opens
                // Addition with "Add", and position 18 is nextshapemain and opens NextShape; a
                // position past 18 does nothing.
                if (position==0){
                    OpenLearnNumber();
                }else if (position==1){
                    OpenCountNumberEng();
                }else if (position==2) {
                    OpenNumberOrderGameEng();
                }else if(position==3){
                    OpenAddNumbers();
                }else if(position==4){
                    OpenSubNumbers();
                }else if(position==5){
                    OpenCompareNumbers();
                }else if(position==6){
                    OpenPlusTen();
                }else if(position==7){
                    OpenMinTen();
                }else if(position==8){
                    OpenNextNumber();
                }else if(position==9){
                    OpenPreNumber();
                }else if(position==10){
                    ArrangeFromSmallToLarge();
                }else if(position==11){
                    ArrangeFromLargeToSmall();
                }else if(position==12){
                    OpenFindSingle();
                }else if(position==13){
                    OpenCountShape();
                }else if(position==14){
                    OpenFindDifferent();
                }else if(position==15){
                    PuzzelGameOpen();
                }else if(position==16){
                    ThreePuzzelGameOpen();
                }else if(position==17){
                    SamrtGameOpen();
                }else if(position==18){
                    NextShapeOpen();
                }
            }
        });
        //////////////////////////////////////////////////////
        // كود فتح ع كاملة الموزيك
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // use the music stream
                AudioManager.STREAM_MUSIC,
                // request transient focus
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // The music player is created only when focus is granted; on denial mMediaPlayer stays
        // null and the menu is silent.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                 mMediaPlayer = MediaPlayer.create(this, R.raw.backmusic);
                 mMediaPlayer.start();
            // mCompletionListener starts the same player again when the track ends, which makes
            // the music loop.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }
    //فتح اللعبة
    private void SamrtGameOpen() {
        //تشغيل الاعلان
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, SmartGame.class);
        startActivity(buttonClickIntent);
    }
    private void NextShapeOpen() {
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, NextShape.class);
        startActivity(buttonClickIntent);
    }
    private void ThreePuzzelGameOpen() {
        //تشغيل الاعلان
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        PlayButtonSound();
                 Intent buttonClickIntent = new Intent(this, PuzzelHome.class);
                 // Both puzzle entries open PuzzelHome and differ only by this extra, "three" here
                 // and "two" in PuzzelGameOpen.
                 buttonClickIntent.putExtra("action","three");
                startActivity(buttonClickIntent);
    }

    private void PuzzelGameOpen() {
        //تشغيل الاعلان
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, PuzzelHome.class);
        buttonClickIntent.putExtra("action","two");
        startActivity(buttonClickIntent);
    }

    private void ArrangeFromLargeToSmall() {
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, AsecDescNumbers.class);
        // The two arrange entries share AsecDescNumbers and differ only by "lts" here and "stl"
        // below.
        buttonClickIntent.putExtra("action","lts");
        startActivity(buttonClickIntent);
    }
    private void ArrangeFromSmallToLarge() {
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, AsecDescNumbers.class);
        buttonClickIntent.putExtra("action","stl");
        startActivity(buttonClickIntent);
    }
    private void OpenFindSingle() {
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, FindSingleImg.class);
        startActivity(buttonClickIntent);
    }

    private void OpenFindDifferent() {
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, FindTheDiffrenet.class);
        startActivity(buttonClickIntent);
    }
    private void OpenCountShape() {
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, CountShape.class);
        startActivity(buttonClickIntent);
    }

    private void OpenPreNumber() {
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, NextPreNumber.class);
        // NextPreNumber backs both the previous and next entries, told apart by "pre" here and
        // "next" below.
        buttonClickIntent.putExtra("action","pre");
        startActivity(buttonClickIntent);
    }

    private void OpenNextNumber() {
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, NextPreNumber.class);
        buttonClickIntent.putExtra("action","next");
        startActivity(buttonClickIntent);
    }

    private void OpenMinTen() {
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, CompleteToTen.class);
        // CompleteToTen backs both ten entries, told apart by "min_ten" here and "plus_ten" below.
        buttonClickIntent.putExtra("action","min_ten");
        startActivity(buttonClickIntent);
    }

    private void OpenPlusTen() {
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, CompleteToTen.class);
        buttonClickIntent.putExtra("action","plus_ten");
        startActivity(buttonClickIntent);
    }

    private void OpenCompareNumbers(){
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, Addition.class);
        // Addition backs three entries, told apart by "Compare" here, "Min" and "Add".
        buttonClickIntent.putExtra("action","Compare");
        startActivity(buttonClickIntent);
    }

    private void OpenSubNumbers() {
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, Addition.class);
        buttonClickIntent.putExtra("action","Min");
        startActivity(buttonClickIntent);
    }

    private void OpenAddNumbers() {
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, Addition.class);
        buttonClickIntent.putExtra("action","Add");
        startActivity(buttonClickIntent);
    }

    private void OpenNumberOrderGameEng(){
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, OrderNumber.class);
        startActivity(buttonClickIntent);
    }

    //فتح العاب الأجد عد الارقام
    private void OpenCountNumberEng(){
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, CountNumActivity.class);
        startActivity(buttonClickIntent);
    }

    //فتح صفحة تعلم الأرقام
    private void OpenLearnNumber(){
        PlayButtonSound();
        Intent buttonClickIntent = new Intent(this, LearnNumber.class);
        startActivity(buttonClickIntent);
    }

    //كود زرار التشغيل
    private void PlayButtonSound(){
        // Releases whatever is playing first, usually the background music, and gives up focus, so
        // only one player exists when the click sound is created.
        releaseMediaPlayer();
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.
            // Create and setup the MediaPlayer for the button click sound
            mMediaPlayer = MediaPlayer.create(HomeActivity.this, R.raw.buttonclicksound);
            mMediaPlayer.start();
            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    /**
     * Does nothing when mMediaPlayer is already null, so calls from onStop, onStart,
     * PlayButtonSound and the focus listener can repeat; focus is abandoned only when a player
     * existed.
     */
    private void releaseMediaPlayer() {

        // If the media player is not null, then it may be currently playing a sound.
        if (mMediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mMediaPlayer.release();
            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mMediaPlayer = null;
            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops and frees the player whenever the menu is hidden, for example while a launched
        // game is in front.
        releaseMediaPlayer();
    }

    @Override
    protected void onStart() {

        ///////////////////////
        super.onStart();

        // On first launch this releases the music player onCreate just started, with its focus,
        // before a fresh one is made; on return from a game onStop has already set mMediaPlayer to
        // null, so nothing is released here.
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // use the music stream
                AudioManager.STREAM_MUSIC,
                // request transient focus
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(this, R.raw.backmusic);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    // Restarts the background music when it ends, so it loops.
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mMediaPlayer.start();
        }
    };

    /**
     * This listener gets triggered whenever the audio focus changes
     * (i.e., we gain or lose audio focus because of another app or device).
     */
        // كود منع الايفونت
        private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // Both transient losses pause and rewind to 0, so when AUDIOFOCUS_GAIN arrives the
                // current sound restarts from the beginning rather than from where it paused.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                        focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    // Pause playback because your Audio Focus was
                    // temporarily stolen, but will be back soon.
                    // i.e. for a phone call
                    mMediaPlayer.pause();
                    mMediaPlayer.seekTo(0);
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    // Focus is back; resume playback
                    mMediaPlayer.start();
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // Focus is lost for good; release the player
                    releaseMediaPlayer();
                }
            }
        };

}

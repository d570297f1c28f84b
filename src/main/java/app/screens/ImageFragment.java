/*
 * Shows one image whose title and source come from the NAME and PATH intent extras. It asks the
 * shared InterstitialAdManager for an ad, loads a banner, and sizes the toolbar, image frame and
 * info text against 1280x720 reference dimensions. It then hands the path and image view to the
 * shared ImageLoader. Back goes through ImageBackClickListener to finishWithAd.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.elmetec.team.cricket.fantasy.R;

import ads.InterstitialAdManager;
import app.ads.AdFragment;
import app.binding.MainScreenBase;
import image.ImageLoader;

public class ImageFragment extends AdFragment {

    public static final int defaultTab = 0;
    public MainScreenBase binding;

    @Override
    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        binding = (MainScreenBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_image, container, false);
        View view = binding.getRoot();

        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        InterstitialAdManager adManager = InterstitialAdManager.getInstance();
        FragmentActivity activity = getActivity();

        // An exception from the ad manager is printed and swallowed, so the banner, layout and
        // image load still run.
        try {
            adManager.maybeShowAd(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadBanner(binding.adsView);

        // toolbar start

        int toolbarHeight = config.screenHeight*85/1280;

        LinearLayout.LayoutParams toolbarLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                toolbarHeight
        );

        binding.toolbar.toolbar.setLayoutParams(toolbarLayoutParams);

        // set back button layout
        int backButtonSize = config.screenHeight*50/1280;

        LinearLayout.LayoutParams backButtonLayoutParams = new LinearLayout.LayoutParams(
                backButtonSize,
                backButtonSize
        );
        backButtonLayoutParams.rightMargin = backButtonLayoutParams.leftMargin = config.screenWidth*15/720;

        binding.toolbar.back.setLayoutParams(backButtonLayoutParams);

        // scale toolbar title text
        config.scaleTextView(binding.toolbar.title, 30);

        binding.toolbar.back.setOnClickListener(new ImageBackClickListener(this));

        String name = getActivity().getIntent().getExtras().getString("NAME");
        String path = getActivity().getIntent().getExtras().getString("PATH");

        binding.toolbar.title.setText("" + name);

        // toolbar

        config.scaleTextView(binding.loading, 55);
        config.scaleTextView(binding.infoText, 30);

        // Weight 1 lets the frame take the height its siblings leave free in the LinearLayout.
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
        );

        // Margins are 5 px per 720 px of width, so a 1080-wide screen gets 7 on every side.
        int eHeight = config.screenWidth*5/720;

        frameParams.bottomMargin = eHeight;
        frameParams.topMargin = eHeight;
        frameParams.leftMargin = frameParams.rightMargin = eHeight;

        binding.imageFrame.setLayoutParams(frameParams);

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // Spacing is 10 px per 720 px of width above and below the info text, so a 1080-wide
        // screen gets 15 each.
        textParams.topMargin = textParams.bottomMargin = config.screenWidth*10/720;

        binding.infoText.setLayoutParams(textParams);

        ImageLoader loader = ImageLoader.getInstance();

        // The load starts only after every layout parameter above has been applied.
        loader.load(getActivity(), path, binding.image);
    }
}

package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.elmetec.team.cricket.fantasy.R;

import app.binding.ProgressFrameBinding;

import app.core.AppSettings;

/**
 * A loading dialog with no title on a transparent window, showing a progress frame sized from the
 * screen width. Back and touches outside cannot cancel it, so it stays until code calls dismiss or
 * dismissSafely.
 */
public final class LoaderDialog extends Dialog {

    public Context context;
    public ProgressFrameBinding binding;

    public AppSettings config = AppSettings.getInstance();

    public LoaderDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Dismisses only while showing, and prints and swallows any exception thrown by dismiss.
     */
    public void dismissSafely() {
        if (isShowing()) {
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE; window features must be requested before setContentView.
        requestWindowFeature(1);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = (ProgressFrameBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.loader, null, false);
        setContentView(binding.getRoot());

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Both sizes scale from a 720 px wide layout: at screenWidth 1080 the frame is 375 px
        // square and the progress bar 135 px.
        int width = 250 * config.screenWidth / 720;
        FrameLayout.LayoutParams relativeParams = new FrameLayout.LayoutParams(width, width, Gravity.CENTER);
        binding.mainFrame.setLayoutParams(relativeParams);

        int size = 90 * config.screenWidth / 720;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
        binding.progressBar.setLayoutParams(params);

    }

}

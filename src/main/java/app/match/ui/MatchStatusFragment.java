/*
 * Lists matches for one status. onActivityCreated reads STATUS, allows pull-to-refresh only for
 * "Live", installs a RefreshListener and starts a MatchListTask with a FeedCallback. showList is
 * the static entry point for loaded data: it hides the progress bar, stops any refresh spinner and
 * hands the list to a SeriesListRunnable posted after 100 ms.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdFragment;
import app.binding.ListBase;
import app.livescore.MatchListTask;
import feed.FeedCallback;
import scroll.SeriesListRunnable;
import listeners.RefreshListener;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

public class MatchStatusFragment extends AdFragment {

    public static final int DEFAULT_MODE = 0;

    public ListBase binding;
    public String status;

    /**
     * Returns early when getActivity() is null or already finishing, so the views of a closing screen are
     * left untouched.
     */
    public static void showList(MatchStatusFragment fragment, final ArrayList list) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing())
            return;

        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.swipeRefresh.setRefreshing(false);
        // Display is deferred to the runnable rather than done here.
        fragment.binding.mainFrame.postDelayed(new SeriesListRunnable(fragment, list), 100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = (ListBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list, parent, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));
        binding.progressBar.setVisibility(View.VISIBLE);

        status = getArguments().getString("STATUS");

        // The comparison is exact and case-sensitive; a null STATUS throws here.
        if (status.equals("Live"))
            binding.swipeRefresh.setEnabled(true);
        else
            binding.swipeRefresh.setEnabled(false);

        // The refresh listener is set even when refreshing is disabled, so it takes effect only on
        // the "Live" tab.
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        MatchListTask matchTask = new MatchListTask(status, new FeedCallback(this));
    }
}

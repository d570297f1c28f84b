/*
 * Builds a list of teams from the bundled "team" JSON asset. The TYPE argument picks the
 * m-prefixed or the f-prefixed fields of each item, an ad row is placed when ads are enabled, and
 * a no-team message with a banner is shown if the list ends up empty. Parse errors are logged and
 * leave the list with whatever was collected.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapter.TeamAdapter;
import app.ads.AdFragment;
import app.binding.ListBase;

import com.elmetec.team.cricket.fantasy.R;

import dream.team.match.live.model.Team;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeamListFragment extends AdFragment {

    public ListBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = (ListBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list, parent, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefresh.setEnabled(false);

        // TYPE defaults to 0 when absent.
        int type = getArguments().getInt("TYPE", 0);

        ArrayList<Team> teams = new ArrayList<>();
        final String fileName = "team";

        try {
            String json = "";
            try {
                InputStream is = getActivity().getAssets().open(fileName);

                // available() is taken as the asset's size, and readFully fills exactly that many
                // bytes.
                int size = is.available();
                byte[] buffer = new byte[size];
                new java.io.DataInputStream(is).readFully(buffer);
                is.close();

                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                // On a read failure json stays empty, so the JSONObject below throws and the outer
                // catch leaves teams as collected so far.
                ex.printStackTrace();
            }

            JSONObject obj = new JSONObject(json);
            // A missing "items" key gives null here, and the loop then throws into the outer
            // catch.
            JSONArray array = obj.optJSONArray("items");
            JSONObject teamObj;

            for (int i = 0; i < array.length(); i++) {
                teamObj = array.optJSONObject(i);
                // Type 0 takes items with a non-zero mtid, type 1 items with a non-zero ftid;
                // optInt gives 0 when the key is missing, so such items are skipped. thumb_url and
                // country are shared by both types.
                if (type == 0 && teamObj.optInt("mtid") != 0) {
                    Team team = new Team();
                    team.teamId = teamObj.optInt("mtid");
                    team.title = teamObj.optString("mtitle");
                    team.abbr = teamObj.optString("mabbr");
                    team.thumbUrl = teamObj.optString("thumb_url");
                    team.country = teamObj.optString("country");
                    teams.add(team);
                } else if (type == 1 && teamObj.optInt("ftid") != 0) {

                    Team team = new Team();
                    team.teamId = teamObj.optInt("ftid");
                    team.title = teamObj.optString("ftitle");
                    team.abbr = teamObj.optString("fabbr");
                    team.thumbUrl = teamObj.optString("thumb_url");
                    team.country = teamObj.optString("country");
                    teams.add(team);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Add ads
        if (config.adsEnabled) {
            try {
                // With 3 or more teams the ad becomes the third row; with 2 or fewer it is
                // appended. Because an entry is added either way, the list is never empty when ads
                // are on.
                if (teams.size() <= 2) {
                    teams.add(new Team(1));
                } else
                    teams.add(2, new Team(1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (teams.size() > 0) {
            binding.swipeRefresh.setVisibility(View.VISIBLE);
            binding.recyclerView.setAdapter(new TeamAdapter(getActivity(), teams, true, null));
        } else {
            binding.noDataLinear.setVisibility(View.VISIBLE);

            config.scaleTextView(binding.noDataText, 25);
            binding.noDataText.setText(getResourceString(R.string.no_team_found));

            // Show ad
            showBanner(binding.adFrame);
        }
    }
}

/*
 * For each row of layouts(), inflates the layout under AppTheme through DataBindingUtil and checks
 * that the binding has the expected class, that the root view is tagged with that binding, and
 * that every view or nested binding field, up the class chain, is non-null. A layout edit that
 * drops a view id, or a mapping change that returns another binding class, fails the case named
 * after that layout.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each layout the mapper maps inflates into the binding its callers cast to, with every view found. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingTest {
    /**
     * The name pattern gives each case the first element of its row, the layout name, so a failure
     * shows which layout broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() {
        // Each row is the name, the layout id and the expected binding class, in the order of the
        // constructor's parameters; the runner builds one test instance per row.
        return Arrays.asList(new Object[][] {
            {"activity_content", R.layout.activity_content, FrameBase.class},
            {"activity_image", R.layout.activity_image, MainScreenBase.class},
            {"activity_lang", R.layout.activity_lang, ToolbarRecyclerBinding.class},
            {"activity_launch", R.layout.activity_launch, FantasyScoreBinding.class},
            {"activity_list", R.layout.activity_list, HomeBinding.class},
            {"activity_match", R.layout.activity_match, SwipeTabsBinding.class},
            {"activity_player", R.layout.activity_player, PagerTabsBinding.class},
            {"activity_score", R.layout.activity_score, Pager2TabsBinding.class},
            {"activity_search", R.layout.activity_search, SearchListBinding.class},
            {"activity_series", R.layout.activity_series, TabsBinding.class},
            {"activity_splash", R.layout.activity_splash, IconBinding.class},
            {"ads_native", R.layout.ads_native, NativeAdBinding.class},
            {"ads_native_fb", R.layout.ads_native_fb, FacebookAdBinding.class},
            {"fragment_info", R.layout.fragment_info, SquadLayoutBase.class},
            {"fragment_list", R.layout.fragment_list, ListBase.class},
            {"fragment_live", R.layout.fragment_live, LiveMatchBinding.class},
            {"fragment_pager", R.layout.fragment_pager, TabPagerBinding.class},
            {"fragment_player", R.layout.fragment_player, ScrollContentBinding.class},
            {"fragment_ranking", R.layout.fragment_ranking, HeadingRecyclerBinding.class},
            {"fragment_score", R.layout.fragment_score, ScoreScrollBinding.class},
            {"list_ad", R.layout.list_ad, AdFrameBinding.class},
            {"list_ball", R.layout.list_ball, OverLinearBinding.class},
            {"list_commentary", R.layout.list_commentary, ScoreCardBinding.class},
            {"list_fantasy", R.layout.list_fantasy, TeamScoreBinding.class},
            {"list_image", R.layout.list_image, ImageCardBinding.class},
            {"list_info", R.layout.list_info, KeyValueBinding.class},
            {"list_match", R.layout.list_match, MatchScoreBase.class},
            {"list_other", R.layout.list_other, OtherInfoBase.class},
            {"list_player", R.layout.list_player, StatsRowBase.class},
            {"list_pt", R.layout.list_pt, PointsRowBinding.class},
            {"list_series", R.layout.list_series, TitleListBinding.class},
            {"list_squad", R.layout.list_squad, PlayerItemBinding.class},
            {"list_stat", R.layout.list_stat, StatItemBinding.class},
            {"list_team", R.layout.list_team, MainItemBinding.class},
            {"loader", R.layout.loader, ProgressFrameBinding.class},
            {"toolbar", R.layout.toolbar, ToolbarBinding.class},
        });
    }

    private final String name;
    private final int layout;
    private final Class<?> type;

    public LayoutBindingTest(String name, int layout, Class<?> type) {
        this.name = name;
        this.layout = layout;
        this.type = type;
    }

    @Test
    public void inflatesWithEveryView() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // With no parent and no attaching, the binding holds a detached root view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        // isInstance also accepts subclasses, so the expected class may be a base binding that the
        // generated class extends; the message shows what was returned instead.
        assertTrue(name + " gives " + binding, type.isInstance(binding));
        // The root must carry the binding under the dataBinding tag, which is how the binding is
        // found again from its view.
        assertEquals(binding, binding.getRoot().getTag(R.id.dataBinding));
        assertViewsSet(name, binding);
    }

    /**
     * Checks a binding and, recursively, every binding it holds; path names the failing field, as
     * layout.field or layout.include.field.
     */
    private static void assertViewsSet(String path, ViewDataBinding binding) throws Exception {
        // Walks from the concrete class up to, but not including, ViewDataBinding, so fields
        // declared both in a base binding class and in its subclass are checked and the library's
        // own fields are skipped.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only View and binding fields are checked; other field types are ignored.
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    Object value = field.get(binding);
                    assertNotNull(path + "." + field.getName(), value);
                    if (value instanceof ViewDataBinding) {
                        // A nested binding comes from an included layout, and its views are
                        // checked with the path extended by the field name.
                        assertViewsSet(path + "." + field.getName(), (ViewDataBinding) value);
                    }
                }
            }
        }
    }
}

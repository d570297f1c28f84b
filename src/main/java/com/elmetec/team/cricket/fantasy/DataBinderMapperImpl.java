/*
 * Turns a layout resource id and its inflated root view into a generated binding object for the
 * data binding runtime. The static table converts the resource id into a small number, and
 * getDataBinder switches on that number, checks the view's tag against the one string expected for
 * that layout, and constructs the matching binding class. collectDependencies offers the data
 * binding library's base adapters mapper alongside this one. The overload for several root views
 * never builds a binding; it only checks tags.
 */
package com.elmetec.team.cricket.fantasy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.AdFrameBindingImpl;
import app.binding.FacebookAdBindingImpl;
import app.binding.FrameBinding;
import app.binding.FantasyScoreBindingImpl;
import app.binding.HeadingRecyclerBindingImpl;
import app.binding.IconBindingImpl;
import app.binding.ImageCardBindingImpl;
import app.binding.KeyValueBindingImpl;
import app.binding.ListBinding;
import app.binding.LiveMatchBindingImpl;
import app.binding.MainScreenBinding;
import app.binding.MainTabsBinding;
import app.binding.MatchScoreBinding;
import app.binding.NativeAdBindingImpl;
import app.binding.OtherInfoBinding;
import app.binding.OverLinearBindingImpl;
import app.binding.PagerTabsBindingImpl;
import app.binding.PlayerItemBindingImpl;
import app.binding.PointsRowBindingImpl;
import app.binding.ProgressFrameBindingImpl;
import app.binding.ScoreCardBindingImpl;
import app.binding.ScoreScrollBindingImpl;
import app.binding.SwipeTabsBindingImpl;
import app.binding.ScrollContentBindingImpl;
import app.binding.SearchListBindingImpl;
import app.binding.SquadBinding;
import app.binding.StatItemBindingImpl;
import app.binding.TabPagerBindingImpl;
import app.binding.TabRecyclerBindingImpl;
import app.binding.TabsBindingImpl;
import app.binding.MainItemBindingImpl;
import app.binding.TeamScoreBindingImpl;
import app.binding.TitleListBindingImpl;
import app.binding.ToolbarBindingImpl;
import app.binding.ToolbarRecyclerBindingImpl;
import app.binding.BatsmenBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding classes. Each handled layout gets a number from 1 to 36 in
 * layoutIds. getDataBinder checks the root view's tag against that layout before building its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 36 matches the 36 entries below. A layout missing from this table gets 0 from get,
     * so getDataBinder returns null for it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(36);

    static {
        // These numbers are the case labels in getDataBinder. Adding a layout needs both a put here and a
        // case with the same number. Numbers must be unique and above 0, since 0 is what get
        // returns for an unknown key.
        layoutIds.put(R.layout.activity_content, 1);
        // Numbers follow the layout names in alphabetical order, 1 for activity_content up to 36
        // for toolbar; that order is only a convention, since lookups go by key.
        layoutIds.put(R.layout.activity_image, 2);
        layoutIds.put(R.layout.activity_lang, 3);
        layoutIds.put(R.layout.activity_launch, 4);
        layoutIds.put(R.layout.activity_list, 5);
        layoutIds.put(R.layout.activity_match, 6);
        layoutIds.put(R.layout.activity_player, 7);
        layoutIds.put(R.layout.activity_score, 8);
        layoutIds.put(R.layout.activity_search, 9);
        layoutIds.put(R.layout.activity_series, 10);
        layoutIds.put(R.layout.activity_splash, 11);
        layoutIds.put(R.layout.ads_native, 12);
        layoutIds.put(R.layout.ads_native_fb, 13);
        layoutIds.put(R.layout.fragment_info, 14);
        layoutIds.put(R.layout.fragment_list, 15);
        layoutIds.put(R.layout.fragment_live, 16);
        layoutIds.put(R.layout.fragment_pager, 17);
        layoutIds.put(R.layout.fragment_player, 18);
        layoutIds.put(R.layout.fragment_ranking, 19);
        layoutIds.put(R.layout.fragment_score, 20);
        layoutIds.put(R.layout.list_ad, 21);
        layoutIds.put(R.layout.list_ball, 22);
        layoutIds.put(R.layout.list_commentary, 23);
        layoutIds.put(R.layout.list_fantasy, 24);
        layoutIds.put(R.layout.list_image, 25);
        layoutIds.put(R.layout.list_info, 26);
        layoutIds.put(R.layout.list_match, 27);
        layoutIds.put(R.layout.list_other, 28);
        layoutIds.put(R.layout.list_player, 29);
        layoutIds.put(R.layout.list_pt, 30);
        layoutIds.put(R.layout.list_series, 31);
        layoutIds.put(R.layout.list_squad, 32);
        layoutIds.put(R.layout.list_stat, 33);
        layoutIds.put(R.layout.list_team, 34);
        layoutIds.put(R.layout.loader, 35);
        layoutIds.put(R.layout.toolbar, 36);
    }

    /**
     * Returns a new one-element list holding the base adapters mapper from the data binding
     * library; the capacity of 1 matches that single entry, and a fresh list is built on each
     * call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Worked case: for R.layout.list_match, get gives 27, the view's tag must equal
     * "layout/list_match_0", and a MatchScoreBinding is returned; for a layout not in the table
     * the method returns null without touching the view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // The tag is read only once the layout is known, so an unknown layout never throws, even
        // when its view has no tag.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A null tag fails with RuntimeException, while a wrong tag gets
            // IllegalArgumentException naming the layout and the value received.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has one shape: compare the tag against one exact string, throw if it
            // differs, else construct the binding from the component and view. Calling equals on
            // the literal means a tag of any other type just fails the comparison.
            switch (localizedLayoutId) {
                case 1:
                    // Each expected tag has the form "layout/<name>_0"; a view inflated from a
                    // different layout fails here with its own tag shown in the message.
                    if (!"layout/activity_content_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
                    }
                    // activity_content yields FrameBinding, which ContentActivity casts to
                    // FrameBase when it binds its content view.
                    return new FrameBinding(bindingComponent, view);
                case 2:
                    if (!"layout/activity_image_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
                    }
                    // Binding class names do not follow the layout names, so only the case tells
                    // which class a layout gets: activity_image gives MainScreenBinding.
                    return new MainScreenBinding(bindingComponent, view);
                case 3:
                    if (!"layout/activity_lang_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_lang is invalid. Received: " + tag);
                    }
                    return new ToolbarRecyclerBindingImpl(bindingComponent, view);
                case 4:
                    if (!"layout/activity_launch_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
                    }
                    return new FantasyScoreBindingImpl(bindingComponent, view);
                case 5:
                    if (!"layout/activity_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
                    }
                    // No binding class appears in more than one case, so each of the 36 layouts
                    // has a class of its own; activity_list, activity_match, activity_player and
                    // activity_series, for instance, get four distinct classes.
                    return new TabRecyclerBindingImpl(bindingComponent, view);
                case 6:
                    if (!"layout/activity_match_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
                    }
                    return new SwipeTabsBindingImpl(bindingComponent, view);
                case 7:
                    if (!"layout/activity_player_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
                    }
                    return new PagerTabsBindingImpl(bindingComponent, view);
                case 8:
                    if (!"layout/activity_score_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
                    }
                    // Seven cases build a class without the Impl suffix: FrameBinding,
                    // MainScreenBinding, MainTabsBinding, SquadBinding, ListBinding,
                    // MatchScoreBinding and OtherInfoBinding.
                    return new MainTabsBinding(bindingComponent, view);
                case 9:
                    if (!"layout/activity_search_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                    }
                    return new SearchListBindingImpl(bindingComponent, view);
                case 10:
                    if (!"layout/activity_series_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_series is invalid. Received: " + tag);
                    }
                    return new TabsBindingImpl(bindingComponent, view);
                case 11:
                    if (!"layout/activity_splash_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    }
                    return new IconBindingImpl(bindingComponent, view);
                case 12:
                    if (!"layout/ads_native_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for ads_native is invalid. Received: " + tag);
                    }
                    // Cases 12 and 13 keep the two ad layouts apart: ads_native goes to
                    // NativeAdBindingImpl and ads_native_fb to FacebookAdBindingImpl.
                    return new NativeAdBindingImpl(bindingComponent, view);
                case 13:
                    if (!"layout/ads_native_fb_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for ads_native_fb is invalid. Received: " + tag);
                    }
                    return new FacebookAdBindingImpl(bindingComponent, view);
                case 14:
                    if (!"layout/fragment_info_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
                    }
                    // fragment_info is bound by SquadBinding, while list_squad at case 32 gets
                    // PlayerItemBindingImpl; the names cross over, so check the case before
                    // changing either.
                    return new SquadBinding(bindingComponent, view);
                case 15:
                    if (!"layout/fragment_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
                    }
                    return new ListBinding(bindingComponent, view);
                case 16:
                    if (!"layout/fragment_live_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
                    }
                    return new LiveMatchBindingImpl(bindingComponent, view);
                case 17:
                    if (!"layout/fragment_pager_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
                    }
                    // fragment_pager gets TabPagerBindingImpl, a separate class from
                    // PagerTabsBindingImpl used for activity_player in case 7.
                    return new TabPagerBindingImpl(bindingComponent, view);
                case 18:
                    if (!"layout/fragment_player_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
                    }
                    return new ScrollContentBindingImpl(bindingComponent, view);
                case 19:
                    if (!"layout/fragment_ranking_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
                    }
                    return new HeadingRecyclerBindingImpl(bindingComponent, view);
                case 20:
                    if (!"layout/fragment_score_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_score is invalid. Received: " + tag);
                    }
                    return new ScoreScrollBindingImpl(bindingComponent, view);
                case 21:
                    if (!"layout/list_ad_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_ad is invalid. Received: " + tag);
                    }
                    // list_ad is a list row distinct from the two native ad layouts and has its
                    // own AdFrameBindingImpl.
                    return new AdFrameBindingImpl(bindingComponent, view);
                case 22:
                    if (!"layout/list_ball_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_ball is invalid. Received: " + tag);
                    }
                    return new OverLinearBindingImpl(bindingComponent, view);
                case 23:
                    if (!"layout/list_commentary_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_commentary is invalid. Received: " + tag);
                    }
                    // list_commentary rows are bound by ScoreCardBindingImpl, and list_ball rows
                    // at case 22 by OverLinearBindingImpl.
                    return new ScoreCardBindingImpl(bindingComponent, view);
                case 24:
                    if (!"layout/list_fantasy_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_fantasy is invalid. Received: " + tag);
                    }
                    // list_fantasy rows use TeamScoreBindingImpl, while list_team at case 34 uses
                    // MainItemBindingImpl.
                    return new TeamScoreBindingImpl(bindingComponent, view);
                case 25:
                    if (!"layout/list_image_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_image is invalid. Received: " + tag);
                    }
                    return new ImageCardBindingImpl(bindingComponent, view);
                case 26:
                    if (!"layout/list_info_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_info is invalid. Received: " + tag);
                    }
                    return new KeyValueBindingImpl(bindingComponent, view);
                case 27:
                    if (!"layout/list_match_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_match is invalid. Received: " + tag);
                    }
                    return new MatchScoreBinding(bindingComponent, view);
                case 28:
                    if (!"layout/list_other_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_other is invalid. Received: " + tag);
                    }
                    return new OtherInfoBinding(bindingComponent, view);
                case 29:
                    if (!"layout/list_player_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_player is invalid. Received: " + tag);
                    }
                    // list_player maps to BatsmenBindingImpl, not to PlayerItemBindingImpl, which
                    // case 32 uses for list_squad.
                    return new BatsmenBindingImpl(bindingComponent, view);
                case 30:
                    if (!"layout/list_pt_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_pt is invalid. Received: " + tag);
                    }
                    return new PointsRowBindingImpl(bindingComponent, view);
                case 31:
                    if (!"layout/list_series_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_series is invalid. Received: " + tag);
                    }
                    return new TitleListBindingImpl(bindingComponent, view);
                case 32:
                    if (!"layout/list_squad_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_squad is invalid. Received: " + tag);
                    }
                    return new PlayerItemBindingImpl(bindingComponent, view);
                case 33:
                    if (!"layout/list_stat_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_stat is invalid. Received: " + tag);
                    }
                    return new StatItemBindingImpl(bindingComponent, view);
                case 34:
                    if (!"layout/list_team_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_team is invalid. Received: " + tag);
                    }
                    return new MainItemBindingImpl(bindingComponent, view);
                case 35:
                    if (!"layout/loader_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for loader is invalid. Received: " + tag);
                    }
                    return new ProgressFrameBindingImpl(bindingComponent, view);
                case 36:
                    if (!"layout/toolbar_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                    }
                    // SparseIntArray grows past its initial capacity of 36, so a layout numbered
                    // 37 needs only a put in the table and a case here.
                    return new ToolbarBindingImpl(bindingComponent, view);
            }
        }
        // Reached only for layouts missing from the table, since every number from 1 to 36 has a
        // case that returns or throws.
        return null;
    }

    /**
     * Handles a layout whose root is several views. It never builds a binding: it returns null for
     * an empty array, an unknown layout or a tagged first view, and throws only for a known layout
     * whose first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The length test comes first so views[0] is never read on an empty array. Example: two
        // views with a known layout and an untagged first view pass all three tests and reach the
        // throw; the same views with any tag on views[0] give null.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}

/*
 * News list for one category. onCreateView fetches items through AdRequestHelper with the media,
 * submedia and title arguments and appends each title to the adapter. Tapping a row starts
 * EvvitraNewsDetailActivity with that item's url as the data extra. Items and rows are filled
 * together, so a row position indexes the matching item.
 */
package cn.evvitra.ad.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import cn.evvitra.ad.data.network.util.AdRequestHelper;
import cn.evvitra.ad.data.network.util.ResponseCallback;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个分类的资讯列表，点一条打开详情页
 */
public class NewsListFragment extends Fragment {

    /** 一条资讯 */
    public static class NewsItem {
        /**
         * Filled through the TypeToken below by reflection, since there are no setters.
         */
        private String title;
        private String url;
    }

    /**
     * onCreateView reads these with requireArguments, which throws if the fragment was created
     * without arguments.
     */
    public static NewsListFragment newInstance(String title, String media, String submedia) {
        NewsListFragment f = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("media", media);
        args.putString("submedia", submedia);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // Captured by both the click listener and the callback, so it lives as long as this view.
        List<NewsItem> items = new ArrayList<>();
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(getContext(), EvvitraNewsDetailActivity.class).putExtra("data", items.get(position).url)));
        Bundle args = requireArguments();
        // The TypeToken subclass keeps the generic List<NewsItem> type for the parser, which a
        // plain List.class would lose.
        AdRequestHelper.requestNewsList(args.getString("media"), args.getString("submedia"), args.getString("title"),
                new TypeToken<List<NewsItem>>() {
                }.getType(), new ResponseCallback<List<NewsItem>>() {
                    @Override
                    public void onSuccess(List<NewsItem> data) {
                        // Items and titles are appended in the same order, so items.get(position)
                        // matches the tapped row; a second response would append after the first.
                        items.addAll(data);
                        for (NewsItem item : data) {
                            adapter.add(item.title);
                        }
                    }
                });
        return listView;
    }
}

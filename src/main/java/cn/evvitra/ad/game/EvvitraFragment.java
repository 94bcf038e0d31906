/*
 * Shows H5 game names fetched through ADManager and starts the tapped game by its id. onCreateView
 * starts the fetch. The callback posts the result to the main looper, where show() refills the
 * games list and the adapter side by side. Both stay index-aligned, and the click listener relies
 * on this to map a row position to a game. destroy() drops the adapter, so a result that arrives
 * later is ignored.
 */
package cn.evvitra.ad.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.game.inter.EvvitraGameInfosCallback;
import cn.evvitra.ad.game.javabean.GameListJavaBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 某媒体的 H5 游戏列表，点一项打开该游戏
 */
public class EvvitraFragment extends Fragment {
    /**
     * Kept in the same order as the adapter's rows, so the click listener's position indexes
     * straight into it.
     */
    private final List<GameListJavaBean.ListBean.OthersBean> games = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static EvvitraFragment newInstance(String mediaId) {
        EvvitraFragment f = new EvvitraFragment();
        Bundle args = new Bundle();
        args.putString("media", mediaId);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                ADManager.getInstance().startH5Game(getActivity(), games.get(position).getId()));
        ADManager.getInstance().getGameInfoList(new EvvitraGameInfosCallback() {
            @Override
            public void gameInfoList(List<GameListJavaBean.ListBean.OthersBean> list) {
                // Posting to the main looper makes show() touch the adapter and list on the UI
                // thread.
                new Handler(Looper.getMainLooper()).post(() -> show(list));
            }

            // A failed fetch leaves the current rows as they are.
            @Override
            public void onFailure(IOException e) {
            }
        });
        return listView;
    }

    private void show(List<GameListJavaBean.ListBean.OthersBean> list) {
        // Null before onCreateView or after destroy(); a result arriving then is dropped.
        if (adapter == null) {
            return;
        }
        games.clear();
        adapter.clear();
        // Null entries are skipped in both lists together, so indexes stay matched; e.g. [A, null,
        // B] gives rows A and B at positions 0 and 1.
        for (GameListJavaBean.ListBean.OthersBean game : list) {
            if (game != null) {
                games.add(game);
                adapter.add(game.getName());
            }
        }
    }

    /** 释放游戏列表 */
    public void destroy() {
        games.clear();
        adapter = null;
    }
}

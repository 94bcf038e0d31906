// Stand-in for the ConvenientBanner library (com.bigkoo:convenientbanner, not served): only the members this project calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** One banner page: finds its views once in initView, then shows an item in updateUI. */
public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(@NonNull View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}

// Stand-in for the ConvenientBanner library (com.bigkoo:convenientbanner, not served): only the members this project calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Names the page layout and makes the holder for an inflated page. */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}

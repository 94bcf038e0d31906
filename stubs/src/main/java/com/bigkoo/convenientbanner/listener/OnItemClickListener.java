// Stand-in for the ConvenientBanner library (com.bigkoo:convenientbanner, not served): only the members this project calls.
package com.bigkoo.convenientbanner.listener;

/** Told the position of a tapped banner page. */
public interface OnItemClickListener {
    void onItemClick(int position);
}

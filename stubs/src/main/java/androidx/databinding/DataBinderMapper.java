// Stand-in for androidx.databinding:databinding-runtime (not served): only the members this
// project calls or overrides.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns an inflated layout (its id and root view) into its binding. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this one builds on; asked for what this one does not know. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

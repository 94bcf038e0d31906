// Stand-in for the glue that the data-binding compiler generates into every app (not served):
// the mapper DataBindingUtil asks, holding the app's own mapper and, through
// collectDependencies, the mappers of the libraries it builds on.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges mapper lookups: the constructor registers the app's mapper and, recursively, its
 * dependencies, each class once; every lookup asks them in order and returns the first non-null or
 * non-zero answer.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    DataBinderMapperImpl() {
        addMapper(new com.fennorex.quanclubs.DataBinderMapperImpl());
    }

    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper m : mMappers) {
            if (m.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}

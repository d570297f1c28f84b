// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime, not served by any
// registry here): inflates or takes a layout's root view and builds its binding through the
// app's generated mapper (<application package>.DataBinderMapperImpl) and the mappers it names.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static List<DataBinderMapper> sMappers;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Binds only the last child added, whereas the library binds all views a merge layout
        // adds.
        if (parent != null && attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        // Passes a null component, where the library passes its default component.
        return bind(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers(root.getContext().getPackageName())) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers(String packageName) {
        if (sMappers == null) {
            try {
                List<DataBinderMapper> mappers = new ArrayList<>();
                mappers.add((DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance());
                for (int i = 0; i < mappers.size(); i++) {
                    mappers.addAll(mappers.get(i).collectDependencies());
                }
                sMappers = mappers;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no data binding mapper for " + packageName, e);
            }
        }
        return sMappers;
    }
}

/*
 * Creates the data binding object for an inflated layout in two lookups. The static table turns an
 * R.layout id into one of four small internal constants, and getDataBinder switches on that
 * constant to build the matching binding around the given view. A layout id missing from the table
 * comes back from SparseIntArray.get as its default 0, which matches no case, so the method
 * returns null for it.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.app.ui.R;
import com.talbevel.app.ui.databinding.MemberItemBindingImpl;
import com.talbevel.app.ui.databinding.TalbevelSportFragmentBindingImpl;
import com.talbevel.app.ui.databinding.TalbevelSportFragmentSpinnerListBindingImpl;
import com.talbevel.app.ui.databinding.TalbevelSportFragmentSpinnerTimeListBindingImpl;

/**
 * Turns each layout id of the app into its binding. Null for a layout that has none.
 */
public class DataBinderMapperImpl {
    private static final int LAYOUT_COMMUNITYMEMBERADAPTER = 1;

    private static final int LAYOUT_TALBEVELSPORTFRAGMENT = 2;

    private static final int LAYOUT_TALBEVELSPORTFRAGMENTSPINNERLIST = 3;

    private static final int LAYOUT_TALBEVELSPORTFRAGMENTSPINNERTIMELIST = 4;

    /**
     * Sized for the four entries put in the static block. The constants start at 1, so the 0
     * returned for an unknown id never matches a case.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_memberadapter, LAYOUT_COMMUNITYMEMBERADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_sport_fragment, LAYOUT_TALBEVELSPORTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_sport_fragment_spinner_list, LAYOUT_TALBEVELSPORTFRAGMENTSPINNERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_sport_fragment_spinner_time_list, LAYOUT_TALBEVELSPORTFRAGMENTSPINNERTIMELIST);
    }

    public ViewDataBinding getDataBinder(Object component, View view, int layoutId) {
        // A non-null component of another type throws ClassCastException here, before the layout
        // id is looked at.
        DataBindingComponent bindingComponent = (DataBindingComponent) component;
        switch (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) {
            case LAYOUT_COMMUNITYMEMBERADAPTER:
                return new MemberItemBindingImpl(bindingComponent, view);
            case LAYOUT_TALBEVELSPORTFRAGMENT:
                return new TalbevelSportFragmentBindingImpl(bindingComponent, view);
            case LAYOUT_TALBEVELSPORTFRAGMENTSPINNERLIST:
                return new TalbevelSportFragmentSpinnerListBindingImpl(bindingComponent, view);
            case LAYOUT_TALBEVELSPORTFRAGMENTSPINNERTIMELIST:
                return new TalbevelSportFragmentSpinnerTimeListBindingImpl(bindingComponent, view);
        }
        return null;
    }
}

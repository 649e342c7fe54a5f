/*
 * Checks under Robolectric that the data-binding classes of the sports form, its two spinner row
 * layouts and the member row hold the same view objects that findViewById returns, and that they
 * keep the variables set on them. The first test takes its binding from a fully set-up launcher
 * Activity. The other tests inflate layouts straight from an inflater built on the test
 * Application, so they need no Activity. Variable ids are passed as bare ints, 27 and 28, and the
 * tests assert which binding accepts which id.
 */
package com.talbevel.app.ui.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talbevel.app.ui.R;
import com.talbevel.app.uilib.TalbevelSportActivity;

import d.j.a.b.MemberListAdapter;
import d.j.a.q.Member;
import d.j.a.w.TalbevelSportSpinnerViewModel;
import d.j.a.w.TalbevelSportViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets the context and inflater
     * of the Application that Robolectric prepared for that test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void launcherShowsTheSportsFormThroughItsBinding() {
        // setup() drives the Activity through create, start, post-create, resume and visible, so
        // its content view is attached before the lookups below.
        TalbevelSportActivity activity = Robolectric.buildActivity(TalbevelSportActivity.class).setup().get();
        TalbevelSportFragmentBinding binding = activity.binding;

        assertTrue(binding instanceof TalbevelSportFragmentBindingImpl);
        // The binding's root must be the first child of the content frame. This shows that the
        // Activity set its content from this binding rather than inflating the layout a second
        // time.
        assertSame(binding.getRoot(), ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(activity.findViewById(R.id.buttonSave), binding.buttonSave);
        assertEquals("Save", binding.buttonSave.getText().toString());
        assertSame(activity.findViewById(R.id.editTextRemarks), binding.editTextRemarks);
        assertSame(activity.findViewById(R.id.searchMultiSpinnerUnlimitedInterest), binding.searchMultiSpinnerUnlimitedInterest);
        assertSame(activity.findViewById(R.id.searchMultiSpinnerUnlimitedAvailability), binding.searchMultiSpinnerUnlimitedAvailability);
        assertSame(activity.findViewById(R.id.searchSingleSpinnerTime), binding.searchSingleSpinnerTime);

        TalbevelSportViewModel model = new TalbevelSportViewModel();
        // Id 27 is accepted and comes back as the main view model. Id 28, which both spinner row
        // bindings accept below, must give false here.
        assertTrue(binding.setVariable(27, model));
        assertSame(model, binding.getMainViewModel());
        assertFalse(binding.setVariable(28, model));
        // After invalidateAll the binding must report pending work. executePendingBindings must
        // then run it and leave nothing pending, because the base class calls executeBindings only
        // while pending is true.
        binding.invalidateAll();
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void spinnerRowsHoldTheirViewsAndModel() {
        // Inflating with only an inflater gives a row with no parent, yet findViewById on its
        // detached root still finds the row's views.
        TalbevelSportFragmentSpinnerListBinding list = TalbevelSportFragmentSpinnerListBinding.inflate(inflater);
        assertSame(list.getRoot().findViewById(R.id.checkbox), list.checkbox);
        assertSame(list.getRoot().findViewById(R.id.text), list.text);
        TalbevelSportSpinnerViewModel model = new TalbevelSportSpinnerViewModel();
        // The same spinner model is set on both row bindings through id 28, so one model instance
        // can serve both layouts.
        assertTrue(list.setVariable(28, model));
        assertSame(model, list.getTalbevelSportFragmentSpinnerViewModel());

        TalbevelSportFragmentSpinnerTimeListBinding time = TalbevelSportFragmentSpinnerTimeListBinding.inflate(inflater);
        assertSame(time.getRoot().findViewById(R.id.text), time.text);
        assertTrue(time.setVariable(28, model));
        assertSame(model, time.getTalbevelSportFragmentSpinnerViewModel());
    }

    @Test
    public void memberRowInflatedIntoAParentAndBoundFromAView() {
        FrameLayout parent = new FrameLayout(context);
        // A parent with attachToParent false lets the parent supply layout params while the root
        // stays detached, so getRoot() is the inflated view itself.
        MemberItemBinding inflated = MemberItemBinding.inflate(inflater, parent, false);
        View root = inflated.getRoot();
        assertSame(root.findViewById(R.id.participanticon), inflated.participanticon);
        assertSame(root.findViewById(R.id.memberDetail), inflated.memberDetail);
        assertSame(root.findViewById(R.id.membername), inflated.membername);
        assertSame(root.findViewById(R.id.memberdesignation), inflated.memberdesignation);
        assertSame(root.findViewById(R.id.memberorganization), inflated.memberorganization);
        assertSame(root.findViewById(R.id.iconsMessage), inflated.iconsMessage);
        assertSame(root.findViewById(R.id.msg), inflated.msg);

        // bind wraps a view inflated separately from community_memberadapter, which this test
        // expects MemberItemBinding to accept.
        MemberItemBinding bound = MemberItemBinding.bind(inflater.inflate(R.layout.community_memberadapter, parent, false));
        assertSame(bound.getRoot().findViewById(R.id.msg), bound.msg);
        Member member = new Member();
        MemberListAdapter adapter = new MemberListAdapter();
        bound.setMemberObj(member);
        bound.setMemberListAdapter(adapter);
        assertSame(member, bound.getMemberObj());
        assertSame(adapter, bound.getMemberListAdapter());
    }
}

package net.brinelia.cuavgs.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.utils.ActivityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment counterpart of BaseActivity: lifecycle callbacks are final and call their hooks after
 * super. It registers with EventBus on each start and unregisters when the view is destroyed.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements ActivityStarter {

    private static final String TAG = "BaseFragment";

    private T mBinding;

    private WeakReference<DisplayMetrics> mDisplayMetricsReference;

    private boolean mFirstOnViewCreated = true;

    private boolean mFirstOnStart = true;


    /**
     * @param context to fragment
     */
    @CallSuper
    @Override
    final public void onAttach(@NonNull Context context) {

        System.currentTimeMillis();

        super.onAttach(context);

        onAttachHandle(context);
    }

    /**
     * @param activity the activity this fragment is attached to
     */
    @Override
    final public void onAttach(@NonNull Activity activity) {

        // Final so subclasses cannot hook this older overload; hooks go through onAttach(Context).
        super.onAttach(activity);
    }

    /**
     * @param savedInstanceState {@link Fragment#onCreate(Bundle)}'s parameter
     */
    @Override
    final public void onCreate(@Nullable Bundle savedInstanceState) {

        System.currentTimeMillis();

        super.onCreate(savedInstanceState);

        onCreateHandle(savedInstanceState);
    }

    /**
     * Inflates the layout through data binding and returns its root view,
     * which is supplied to {@link BaseFragment#onViewCreated(View, Bundle)}.
     *
     * @param inflater           Fragment's
     * @param container          Fragment's
     * @param savedInstanceState {@link Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)}'s parameter
     * @return the binding's root view
     * @see BaseFragment#onViewCreated(View, Bundle)
     */
    @Subscribe
    @NonNull
    @Override
    final public View onCreateView(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {

        System.currentTimeMillis();

        createAndInitDataBinding(inflater, container, savedInstanceState);

        // Every fragment built on this class reports an options menu.
        setHasOptionsMenu(true);

        View root = mBinding.getRoot();

        return root;
    }

    /**
     * @param inflateView        {@link BaseFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)}'s result
     * @param savedInstanceState {@link Fragment#onViewCreated(View, Bundle)}'s parameter
     */
    @CallSuper
    @Override
    final public void onViewCreated(@NonNull View inflateView, @Nullable Bundle savedInstanceState) {

        System.currentTimeMillis();

        super.onViewCreated(inflateView, savedInstanceState);


        // The flag belongs to the fragment, not the view, so when the view is rebuilt for the same
        // instance only onViewCreatedEach runs again.
        if (mFirstOnViewCreated) {

            mFirstOnViewCreated = false;

            onViewCreatedFirst(inflateView, savedInstanceState);
        }

        onViewCreatedEach(inflateView, savedInstanceState);
    }

    @Override
    final public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        System.currentTimeMillis();

        super.onActivityCreated(savedInstanceState);

        onActivityCreatedHandle(savedInstanceState);
    }

    /**
     * called when the {@link BaseFragment} is visible to the user,
     * {@link BaseFragment#onStartFirst()} only at the first time
     */
    @CallSuper
    @Override
    final public void onStart() {

        System.currentTimeMillis();

        super.onStart();

        // Once per fragment instance; onStartEach runs on every start, including the first, after
        // onStartFirst.
        if (mFirstOnStart) {

            mFirstOnStart = false;

            onStartFirst();
        }

        onStartEach();
    }

    /**
     * Called when the Fragment is visible to the user and actively running.
     * <p>
     * see {@link BaseFragment#onStart()}
     */
    @CallSuper
    @Override
    final public void onResume() {

        System.currentTimeMillis();

        super.onResume();

        onResumeEach();
    }


    /**
     * Called when the Fragment is no longer resumed.
     * to avoild heavy operation
     */
    @CallSuper
    @Override
    final public void onPause() {

        System.currentTimeMillis();

        super.onPause();

        onPauseHandle();
    }


    /**
     * Called when the Fragment is no longer started.
     */
    @CallSuper
    @Override
    final public void onStop() {

        System.currentTimeMillis();

        super.onStop();

        onStopHandle();
    }

    @CallSuper
    @Override
    final public void onDestroyView() {

        System.currentTimeMillis();

        super.onDestroyView();

        onDestroyViewHandle();
    }

    /*
     * Called when the fragment is no longer in use. This is called after
     * onStop() and before onDetach().
     */
    @CallSuper
    @Override
    final public void onDestroy() {

        System.currentTimeMillis();

        super.onDestroy();

        onDestroyHandle();
    }


    /**
     * Called when the fragment is no longer attached to its activity.
     */
    @CallSuper
    @Override
    final public void onDetach() {

        System.currentTimeMillis();

        super.onDetach();

        onDetachHandle();
    }

    /**
     * mBinding is set only after the property and listener hooks, so requireBinding throws inside
     * them; use the parameter there.
     */
    private void createAndInitDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        onCreateDataBindingBefore(savedInstanceState);

        T t = DataBindingUtil.inflate(inflater, layoutId(), container, false);

        initDataBindingProperties(t);

        initDataBindingListener(t);

        t.setLifecycleOwner(this);

        mBinding = t;

        onCreateDataBindingAfter(savedInstanceState);

    }

    /**
     * see {@link  BaseFragment#onStart()}
     */
    protected void onStartEach() {

        // Runs on every start, and the check makes repeats harmless. An override must call super
        // to keep receiving events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void onDestroyViewHandle() {

        // Unregisters with the view, not on stop, so events can arrive while stopped; the next
        // onStart registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void startActivity(Class<? extends Activity> cls, Bundle bundle, int requestCode) {

        // requireContext throws if the fragment is not attached.
        ActivityUtil.startActivity(requireContext(), cls, bundle, requestCode);

    }

    protected final void runOnUiThread(Runnable action) {

        getApplication().runOnUiThread(action);
    }

    /**
     * get view reference , make sure onCreateView() was called before, or this will throw
     *
     * @return T extends ViewDataBinding
     */
    protected final T requireBinding() {
        // Null until onCreateView has run.
        if (Objects.isNull(mBinding)) {
            throw new IllegalStateException("Fragment " + this + " not create data binding.");
        }
        return mBinding;
    }

    /**
     * get application
     *
     * @return GsApplication
     */
    protected final GsApplication getApplication() {

        return GsApplication.getApplication();
    }

    /**
     * get app related data
     *
     * @return ApplicationModel
     */
    protected final ApplicationModel getApplicationModel() {

        return getApplication().getModel();
    }

    protected final DisplayMetrics getDisplayMetrics() {
        // Needs an attached activity, since requireActivity throws otherwise. Cached weakly and
        // recomputed after collection.
        return Optional.ofNullable(mDisplayMetricsReference).map(Reference::get).orElseGet(() -> {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            mDisplayMetricsReference = new WeakReference<>(dm);

            return dm;
        });
    }


    private void spendTime(String methodName, long start, long end) {

        long ms = end - start;

        if (ms > 100) {
            Logger.w(TAG, "{} {} spend {} ms", getClass().getSimpleName(), methodName, ms);
        } else {
            Logger.d(TAG, "{} {} spend {} ms", getClass().getSimpleName(), methodName, ms);
        }
    }

    /**
     * @param savedInstanceState {@link BaseFragment#onActivityCreated(Bundle)}'s parameter
     * @see BaseFragment#onActivityCreated(Bundle)
     */
    private void onActivityCreatedHandle(@Nullable Bundle savedInstanceState) {
    }

    /**
     * @see BaseFragment#onAttach(Context)
     */
    private void onAttachHandle(@NonNull Context context) {
    }

    private void onCreateHandle(@Nullable Bundle savedInstanceState) {
    }

    protected void initDataBindingListener(T t) {
    }

    protected void initDataBindingProperties(T t) {
    }

    /**
     * layout id to fragment
     *
     * @return layout id
     */
    @LayoutRes
    protected abstract int layoutId();

    /**
     * do more things like databinding after it was initialized
     *
     * @param savedInstanceState of {@link BaseFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)}'s param
     */
    protected void onCreateDataBindingAfter(@Nullable Bundle savedInstanceState) {
    }

    /**
     * do more things like databinding before it was initialized
     *
     * @param savedInstanceState of {@link BaseFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)}'s param
     */
    protected void onCreateDataBindingBefore(@Nullable Bundle savedInstanceState) {
    }

    protected void onDestroyHandle() {
    }

    protected void onDetachHandle() {
    }

    /**
     * A posted Bundle reaches all four of these methods, each under its own thread mode; override
     * only the one needed.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventAsync(Bundle bundle) {

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackGround(Bundle bundle) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMAIN(Bundle bundle) {

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventPosting(Bundle bundle) {

    }

    protected void onPauseHandle() {
    }

    @CallSuper
    protected void onResumeEach() {
    }

    @CallSuper
    protected void onStartFirst() {
    }

    protected void onStopHandle() {
    }

    protected void onViewCreatedEach(@NonNull View inflateView, @Nullable Bundle savedInstanceState) {
    }

    protected void onViewCreatedFirst(@NonNull View inflateView, @Nullable Bundle savedInstanceState) {
    }
}

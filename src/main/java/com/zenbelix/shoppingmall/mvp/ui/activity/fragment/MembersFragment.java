/*
 * Shows a room's member list and, when the fragment was created with role "0", turns a tap on a
 * member into a call to the presenter's bannedSayUser. Member lists arrive as List<MembersBean>
 * events on the main thread and replace what the adapter shows. Each tap sends the tapped uid
 * together with the stored token and room number, and also posts the uid under the
 * "DiscussFragment" tag. The fragment registers with EventBus in initData and unregisters in
 * onDestroy. Most of the view-interface callbacks are left empty.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MembersBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.TabLayoutBean;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MembersAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class MembersFragment extends BaseFragment<RecommendedFragmentPresenter> implements MainContract.RecommendFragmentView<List<String>> {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @Inject
    MembersAdapter reCommendNewsAdapter;
    private List<MembersBean> mMembersBeans;

    /**
     * Both arguments are read later through getArguments(): "role" in the click listener and
     * "room_number" in initData(String). A fragment built without this method has no arguments
     * bundle, so those reads would throw a NullPointerException.
     */
    public static MembersFragment newInstance(String room_number,String role) {
        Bundle args = new Bundle();
        MembersFragment fragment = new MembersFragment();
        args.putString("room_number", room_number);
        args.putString("role", role);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a MainModule that holds this fragment as its view, then fills
        // mPresenter and reCommendNewsAdapter, which initData and the click handler rely on.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_members, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration is keyed on this fragment, the same object onDestroy unregisters, so the two
        // calls must keep passing the same value.
        EventBus.getDefault().register(this);
        mMembersBeans = new ArrayList<>();
        ArmsUtils.configRecyclerView(rvContent, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(reCommendNewsAdapter);
        reCommendNewsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Compares the row's uid with the tapped row's uid. For example, if the rows have
                // uids [a, b, a] and the tap is at position 2, rows 0 and 2 match, so
                // bannedSayUser is called twice and two posts go out.
                if (adapter instanceof MembersAdapter) {
                    // Only role "0" acts on a tap. Any other role does nothing, and so does a
                    // missing key, which reads as null and fails equals.
                    if("0".equals(getArguments().getString("role"))){
                        for(int i =0;i<reCommendNewsAdapter.getData().size();i++){
                            if(reCommendNewsAdapter.getData().get(i).getUid().equals(reCommendNewsAdapter.getData().get(position).getUid())){
                                initData(reCommendNewsAdapter.getData().get(i).getUid());
                                // One post under the "DiscussFragment" tag goes out for each row
                                // whose uid matches the tapped one, not for every row.
                                EventBus.getDefault().post("" + reCommendNewsAdapter.getData().get(i).getUid(), "DiscussFragment");
                            }
                            reCommendNewsAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }
    /**
     * Sends nothing when the stored token is null or empty, since TextUtils.isEmpty is true for
     * both. The room number comes from the newInstance arguments.
     */
    private void initData(String uid) {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.bannedSayUser(DataHelper.getStringSF(getActivity(), "token")
                    , uid, getArguments().getString("room_number"));
        }
    }

    /**
     * simple eventbus finds this private method by its annotation and delivers it on the main
     * thread. Any posted List event is routed here, and MembersBean is assumed for its elements.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void reveiveList(List<MembersBean> mList) {
        // Clears the sticky event stored under the list's runtime class, so that a later
        // registration does not receive the same list again.
        EventBus.getDefault().removeStickyEvent(mList.getClass());
        for (int i = 0; i < mList.size(); i++) {
            // mMembersBeans accumulates across events and is never cleared here.
            mMembersBeans.add(mList.get(i));
            Timber.tag(TAG).e("============nick=====size=====7==" + mList.get(i).isCheck() + "===" + mList.get(i).getUid() + "===" + i);
        }
        // The adapter is handed the incoming list itself, not the accumulated mMembersBeans, so it
        // shows only the latest batch.
        reCommendNewsAdapter.setNewInstance(mList);
        reCommendNewsAdapter.notifyDataSetChanged();
    }
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Uses the same instance that initData registered, so this fragment stops receiving member
        // lists once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUrlData(@NonNull List<String> urls) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // No permission helper is offered; callers get null.
        return null;
    }

    @Override
    public void showBanners(@NonNull List<BannerBean> list) {

    }

    @Override
    public void showMenus(@NonNull List<MenuBean> list) {

    }

    @Override
    public void showTabLayout(@NonNull List<TabLayoutBean> list) {

    }
    @Override
    public void showBannedList(List<String> list) {

    }
}

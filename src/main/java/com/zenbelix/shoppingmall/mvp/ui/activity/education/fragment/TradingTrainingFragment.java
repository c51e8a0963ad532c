/*
 * Shows a paged list of training content filtered by a horizontal row of form tabs and by the type
 * given at creation. Every fetch goes through initData(int), which asks MainPresenter.studyCenter
 * for one page using the shared fields type, contenttype, page, pageSize and pullToRefresh.
 * Tapping a form tab or pulling down resets page to 1 with pullToRefresh true. Loading more
 * increments page with pullToRefresh false. Tapping a list item asks the presenter to check that
 * item's detail by its eid and contenttype.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.DataUtils;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.FormsTypeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.TrainingAdapter;

import javax.inject.Inject;

/**
 * 培训Fragment
 */
public class TradingTrainingFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {
	/**
	 * TradingTrainingFragment_ViewBinding fills these five view fields from
	 * fragment_enducation_center and sets them to null on unbind, so they are usable only between
	 * binding and unbind.
	 */
	@BindView(R.id.tv_forms)
	AppCompatTextView tvForms;
	@BindView(R.id.recycler_forms)
	RecyclerView recyclerForms;
	@BindView(R.id.con_form)
	ConstraintLayout conForm;
	@BindView(R.id.recycler)
	RecyclerView recycler;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;


	/**
	 * Set by DaggerMainComponent in setupFragmentComponent, which has to run before initData
	 * attaches this adapter to recycler.
	 */
	@Inject
	TrainingAdapter trainingAdapter;

	private FormsTypeAdapter formsTypeAdapter;
	/**
	 * Set only from the "type" argument and passed to studyCenter as it is; it stays null when
	 * that argument is absent.
	 */
	private String type;
	/**
	 * Sent with each page request: true for a fresh first page after a tab tap or pull-down, false
	 * when asking for the next page.
	 */
	private boolean pullToRefresh;
	/**
	 * One-based page number, reset to 1 on refresh or tab change and incremented before each
	 * load-more request, so two load-mores go 1 → 2 → 3.
	 */
	private int page = 1;
	private int pageSize = 10;
	/**
	 * Form id of the selected tab; it holds "3" until a tab is tapped and then takes that tab's
	 * getForm_id().
	 */
	private String contenttype = "3";


	/**
	 * Stores type under the key "type" in the arguments Bundle, where initData(Bundle) reads it
	 * back.
	 */
	public static TradingTrainingFragment newInstance(String type) {
		Bundle bundle = new Bundle();
		bundle.putString("type",type);
		TradingTrainingFragment fragment = new TradingTrainingFragment();
		fragment.setArguments(bundle);
		return fragment;
	}


	/**
	 * Builds the component with this fragment as MainModule's view, then injects mPresenter and
	 * trainingAdapter into it.
	 */
	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerMainComponent
				.builder()
				.appComponent(appComponent)
				.mainModule(new MainModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_enducation_center, container, false);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The tab adapter is created here rather than injected, and is filled from
		// DataUtils.getFormsData().
		formsTypeAdapter = new FormsTypeAdapter();
		formsTypeAdapter.setNewInstance(DataUtils.getFormsData());

		// The Bundle comes from newInstance; a null "type" string leaves type unchanged.
		if (getArguments().getString("type") != null){
			type = getArguments().getString("type");
		}

		recyclerForms.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		recyclerForms.setAdapter(formsTypeAdapter);
		formsTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				// Compares titles to mark the tapped tab selected and every other tab unselected.
				// A matching tab's form id becomes contenttype, and page 1 is requested as a
				// refresh; for example, tapping position 2 sets contenttype to item 2's form id
				// and calls initData(1).
				if (adapter instanceof FormsTypeAdapter) {
					for (int i = 0; i < formsTypeAdapter.getData().size(); i++) {
						if (formsTypeAdapter.getData().get(position).getTitle().equals(formsTypeAdapter.getData().get(i).getTitle())) {
							formsTypeAdapter.getData().get(i).setSelected(true);
							contenttype = formsTypeAdapter.getData().get(i).getForm_id();
							page = 1;
							pullToRefresh = true;
							initData(page);
						} else {
							formsTypeAdapter.getData().get(i).setSelected(false);
						}
						formsTypeAdapter.notifyDataSetChanged();
					}
				}
			}
		});


		// configRecyclerView gives recycler its vertical layout manager before the injected
		// adapter is attached.
		ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		recycler.setAdapter(trainingAdapter);
		// Starts the refresh indicator, while the direct initData(page) call requests page 1 with
		// pullToRefresh still at its initial false.
		refreshLayout.autoRefresh();
		initData(page);
		//上拉 加载
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				// page is incremented before the request so the next page is fetched.
				// finishLoadMore(true) ends the indicator as soon as initData returns.
				page++;
				pullToRefresh = false;
				initData(page);
				trainingAdapter.notifyDataSetChanged();
				refreshlayout.finishLoadMore(true);
			}
		});
		//下拉 刷新
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Resets to the first page as a refresh. finishRefresh(true) ends the indicator as
				// soon as initData returns.
				page = 1;
				pullToRefresh = true;
				initData(page);
				trainingAdapter.notifyDataSetChanged();
				refreshlayout.finishRefresh(true);
			}
		});

		trainingAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				if (adapter instanceof TrainingAdapter) {
					// Sends the stored token when one is present and an empty string otherwise.
					// position indexes trainingAdapter.getData() for the item's eid, sent as a
					// string, and its contenttype.
					if (DataHelper.getStringSF(getContext(), "token") != null) {
						mPresenter.isCheckDetail(DataHelper.getStringSF(getContext(), "token"), String.valueOf(trainingAdapter.getData().get(position).getEid()), trainingAdapter.getData().get(position).getContenttype());
					} else {
						mPresenter.isCheckDetail("", String.valueOf(trainingAdapter.getData().get(position).getEid()), trainingAdapter.getData().get(position).getContenttype());
					}
				}
			}
		});
	}

	/**
	 * 获取课程数据
	 */
	private void initData(int page){
		// Reads the token from shared preferences, falling back to an empty string, and always
		// passes "0" as the second argument. The shared fields type, contenttype, pageSize and
		// pullToRefresh complete the request for the given page.
		if (DataHelper.getStringSF(getContext(), "token") != null){
			mPresenter.studyCenter(DataHelper.getStringSF(getContext(),"token"), "0", type, contenttype, page, pageSize, pullToRefresh);
		}else {
			mPresenter.studyCenter("", "0", type, contenttype, page, pageSize, pullToRefresh);
		}
	}




	@Override
	public void showMessage(@NonNull String message) {
		// Fails fast on a null message, then shows it as a snackbar.
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void startLoadMore() {

	}

	@Override
	public void endLoadMore() {

	}

	@Override
	public RxPermissions getRxPermissions() {
		return null;
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public void showData(String s) {

	}

	@Override
	public void showTag(String s) {

	}
}

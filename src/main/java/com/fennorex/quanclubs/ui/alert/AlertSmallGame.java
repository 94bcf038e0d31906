/*
 * Shows a bottom sheet where the user picks one of two player-count options and one of three point
 * options, then asks the presenter to create a game in the given group. Each option tap stores its
 * value in nMember or nPoint and repaints every option's background with setDisplayUI. Start
 * checks that both choices are made, shows a loading dialog and sends the choices as JSON. On
 * success the sheet closes and the caller's IOnSmallGameClick receives the current user id and the
 * player count; the record button closes the sheet and forwards to the same listener.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.MvpDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertSmallGameBinding;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.interfaces.IOnSmallGameClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.AlertSmallGameContract;
import com.fennorex.quanclubs.mvp.presenter.AlertSmallGamePresenter;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AlertSmallGame extends
	MvpDialogFragment<AlertSmallGameBinding, AlertSmallGameContract.Presenter>
	implements AlertSmallGameContract.View {

	private IOnSmallGameClick iOnSmallGameClick;
	private String groupId;

	//选中的游戏人数和分数
	private int nMember = 0;
	/**
	 * A value of 0 means nothing is chosen yet, which the start button checks before creating a
	 * game.
	 */
	private int nPoint = 0;


	public AlertSmallGame setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	public AlertSmallGame setIOnSmallGameClick(IOnSmallGameClick iOnSmallGameClick) {
		this.iOnSmallGameClick = iOnSmallGameClick;
		return this;
	}

	@NonNull
	@Override
	public AlertSmallGameContract.Presenter createPresenter() {
		return new AlertSmallGamePresenter();
	}

	@Override
	protected void initView() {
		
	}

	@Override
	protected void initListener() {
		mViewDataBinding.tvGameRecord.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				// The sheet closes before the callback runs, and it closes even when no listener
				// is set.
				dismiss();
				if (iOnSmallGameClick != null) {
					iOnSmallGameClick.gameRecord();
				}
			}
		});

		mViewDataBinding.llTwoPeopleGame.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				// Tapping the option that is already selected does nothing, and the other option
				// buttons follow the same rule.
				if (nMember == ImConstant.MEMBER_TWO) {
					return;
				}
				nMember = ImConstant.MEMBER_TWO;
				setDisplayUI();
			}
		});

		mViewDataBinding.llFourPeopleGame.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				if (nMember == ImConstant.MEMBER_FOUR) {
					return;
				}
				nMember = ImConstant.MEMBER_FOUR;
				setDisplayUI();
			}
		});

		mViewDataBinding.tvSixPoints.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				if (nPoint == ImConstant.POINT_SIX) {
					return;
				}
				nPoint = ImConstant.POINT_SIX;
				setDisplayUI();
			}
		});

		mViewDataBinding.tvThirtyPoints.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				if (nPoint == ImConstant.POINT_THIRTY) {
					return;
				}
				nPoint = ImConstant.POINT_THIRTY;
				setDisplayUI();
			}
		});

		mViewDataBinding.tvOneHundredTwentyPoints.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				if (nPoint == ImConstant.POINT_ONE_HUNDRED_TWENTY) {
					return;
				}
				nPoint = ImConstant.POINT_ONE_HUNDRED_TWENTY;
				setDisplayUI();
			}
		});

		mViewDataBinding.tvStartGame.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				// The player count is checked first, so with neither choice made only the
				// game-type prompt appears.
				if (nMember <= 0) {
					ToastUtil.show(R.string.please_select_game_type);
					return;
				}

				if (nPoint <= 0) {
					ToastUtil.show(R.string.please_select_game_point);
					return;
				}

				gameCreate();
			}
		});
	}

	private void setDisplayUI() {
		// Both groups are repainted on every change: the option that matches the current value
		// gets the highlighted shape, and every other option gets the neutral one.
		mViewDataBinding.llTwoPeopleGame.setBackgroundResource(nMember == ImConstant.MEMBER_TWO ? R.drawable.shape_ffffff_10b992_solid_20px : R.drawable.shape_ffffff_cccccc_solid_20px);
		mViewDataBinding.llFourPeopleGame.setBackgroundResource(nMember == ImConstant.MEMBER_FOUR ? R.drawable.shape_ffffff_10b992_solid_20px : R.drawable.shape_ffffff_cccccc_solid_20px);

		mViewDataBinding.tvSixPoints.setBackgroundResource(nPoint == ImConstant.POINT_SIX ? R.drawable.shape_ffffff_10b992_solid_10px : R.drawable.shape_ffffff_cccccc_solid_10px);
		mViewDataBinding.tvThirtyPoints.setBackgroundResource(nPoint == ImConstant.POINT_THIRTY ? R.drawable.shape_ffffff_10b992_solid_10px : R.drawable.shape_ffffff_cccccc_solid_10px);
		mViewDataBinding.tvOneHundredTwentyPoints.setBackgroundResource(nPoint == ImConstant.POINT_ONE_HUNDRED_TWENTY ? R.drawable.shape_ffffff_10b992_solid_10px : R.drawable.shape_ffffff_cccccc_solid_10px);
	}

	@Override
	public void onResume() {
		super.onResume();

		Dialog dialog = getDialog();
		// Without a dialog, or without its window, the cancel and layout setup is skipped.
		if (dialog == null) return;

		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		Window window = dialog.getWindow();
		if (window == null) return;

		WindowManager.LayoutParams wlp = window.getAttributes();
		// Full width, bottom-aligned, with height wrapped to the content.
		wlp.gravity = Gravity.BOTTOM;
		wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		window.setAttributes(wlp);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.alert_small_game;
	}

	@Override
	protected boolean isBottomDialog() {
		return true;
	}

	@Override
	protected void dismissEvent() {

	}

	@Override
	public void gameCreateSuccess() {
		// Only the user id and the player count reach the listener; the chosen points are sent
		// only with the create request.
		dismiss();
		if (iOnSmallGameClick != null) {
			iOnSmallGameClick.startGame(String.valueOf(SpUtil.getUserId()), nMember);
		}
	}

	@Override
	public void gameCreateFail() {
		// Failure keeps the sheet open, so the user can change the choices and try again.
		closeLoadingDialog();
	}

	@Override
	public void gameCreateEnd() {
		closeLoadingDialog();
	}

	private void gameCreate() {
		// The two choices become integer fields nPoint and nMember in one JSON object passed with
		// the create request.
		Map<String, Integer> params = new HashMap<>();
		params.put("nPoint", nPoint);
		params.put("nMember", nMember);

		// The loading dialog shown here is closed by gameCreateFail or gameCreateEnd.
		showLoadingDialog();
		getPresenter().gameCreate(context, "Game_Create", groupId, GsonUtil.buildGson().toJson(params), String.valueOf(SpUtil.getUserId()));
	}
}

/*
 * Builds and shows a focusable popup menu below a parent view, filling its check boxes from
 * SharePreferenceLab and forwarding row clicks to one OnPopItemClickListener. Callers configure a
 * PopupWindowBuilder, whose setters write straight into a single PopupWindowLabNew, then call
 * create(), which runs build(). build() inflates or reuses the content view and sizes the window,
 * wires the rows, applies focus and touch flags, shows the popup if a parent was given, and
 * updates it. The measured width feeds the horizontal offset used when showing, and showing dims
 * the host Activity window until the popup is dismissed.
 */
package com.example.wusthelper.helper;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.wusthelper.R;

/**
 * 实现弹出Popupwindow的方法封装
 */
public class PopupWindowLabNew implements View.OnClickListener{
	private static final String TAG="PopWindowLab";
	/** 上下文 */
	private Context     mContext;
	/** PopupWindow对象 */
	private PopupWindow mPopupWindow;
	/** 弹出窗口的宽度 */
	private int         mWidth;
	/** 弹出窗口的高度 */
	private int         mHeight;
	/** 创建PopupWindow窗口的父View */
	private View        parent;
	/**
	 * Receives every row click through onClick; it must be set before the popup is tapped, since
	 * it is called without a null check.
	 */
	private OnPopItemClickListener myItemClickListener;
	/** PopupWindow窗口的显示和隐藏动画, -1 表示不设置 */
	private int          mAnimationStyle  = -1;
	/** PopupWindow的内容布局 */
	private View    mContentView; // 整个Popupwindow的布局
	/** 布局控件的id */
	private int         resLayoutId;
	/** 是否允许PopupWindow的范围超过屏幕范围 */
	private boolean     mClipEnable = true;

	/** 获取宽度,单位为pix */
	public int getWidth()
	{
		return mWidth;
	}
	
	/** 获取高度 */
	public int getHeight()
	{
		return mHeight;
	}

	/**
	 * 构造方法，由PopupWindowBuilder调用
	 */
	public PopupWindowLabNew(Context context) {
		// Only stores the context; nothing is inflated or shown until build() runs.
		this.mContext = context;
	}

	/**
	 * 初始化布局并应用通过Builder设置的各项属性到mPopupWindow对象
	 */
	private PopupWindow build()
	{
		// 初始化布局，把xml文件做成view
		initView();
		// 设置mPopupWindow动画
		if(mAnimationStyle != -1)
		{
			// Set before the window is shown; -1 leaves the platform default in place.
			mPopupWindow.setAnimationStyle(mAnimationStyle);
		}
		// 设置touch事件
		setViewClick(); 
		// 设置mPopupWindow一些属性及touch事件
		apply(mPopupWindow);
		// 显示mPopupWindow
		if(parent != null)
		showAtParentBottom(parent);
		// 刷新mPopupWindow
		mPopupWindow.update(); 
		return mPopupWindow;
	}
	
	/**
	 * 初始化布局，把xml文件做成view，获得和设置布局大小
	 */
	private void initView()
	{
		// 前提条件是设置好resLayoutId或者mContentView
		if(mContentView == null)
		    mContentView = LayoutInflater.from(mContext).inflate(resLayoutId, null);
		// 如果设置了PopupWindow的宽度与高度，则使用之
		if(mWidth != 0 && mHeight != 0)
		{
			// Both sizes must be non-zero to be used; if only one was set, this branch is skipped
			// and both are replaced by measured values.
			mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
		}
		// 否则，在这里主动测量其宽高
		else
		{
			mPopupWindow = new PopupWindow(mContentView, LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			//主动测量了PopupWindow里的view大小，得到像素宽和高
	        mPopupWindow.getContentView().measure(0,0);
	        // measure(0,0) passes an UNSPECIFIED spec for both axes, so the content reports its
	        // natural size; these pixel values are later used by showAtParentBottom to offset the
	        // popup.
	        mWidth = mPopupWindow.getContentView().getMeasuredWidth();
	        mHeight = mPopupWindow.getContentView().getMeasuredHeight();
		}
	}

	
	/**
	 * popupWindow的View的空间绑定事件
	 */
	private void setViewClick()
	{
		// 每次显示菜单时从SharePreference获取其状态，更新check box的状态
		LinearLayout selectSemester=mContentView.findViewById(R.id.ll_select_semester);
		// Every id looked up here must exist in the content layout, since each result is used
		// without a null check.
		LinearLayout selectCampus=mContentView.findViewById(R.id.ll_show_all_class);
		LinearLayout setWeek=mContentView.findViewById(R.id.ll_set_current_week);
		LinearLayout changeBackground=mContentView.findViewById(R.id.ll_change_background);
		LinearLayout changeSetting=mContentView.findViewById(R.id.ll_change_setting);
		LinearLayout selectCurrentCampus=mContentView.findViewById(R.id.ll_select_campus);
		LinearLayout changeHomepage=mContentView.findViewById(R.id.ll_change_homepage);
		LinearLayout setFontSize=mContentView.findViewById(R.id.ll_set_fontSize);
		LinearLayout importCalendar=mContentView.findViewById(R.id.ll_import_calendar);

		// Graduate users get no semester selection row.
		if(SharePreferenceLab.getIsGraduate()) {
			selectSemester.setVisibility(View.GONE);
		}


		CheckBox cbIsShowAll=mContentView.findViewById(R.id.cb_show_all);

		CheckBox homePageCheckBox=mContentView.findViewById(R.id.change_homepage_check);

		CheckBox chooseWeekCheckBox=mContentView.findViewById(R.id.choose_sunday_check);

		boolean isShowAll=SharePreferenceLab.getInstance().getIsShowNotThisWeek(mContext);
		SharePreferenceLab.getInstance().getIsShowBackground(mContext);
		// Check boxes are refreshed from stored settings each time the popup is built, so they
		// reflect changes made since it was last shown.
		cbIsShowAll.setChecked(isShowAll);
		homePageCheckBox.setChecked(SharePreferenceLab.getInstance().getHomepage_settings(mContext));
		chooseWeekCheckBox.setChecked(SharePreferenceLab.getInstance().getIsChooseSundayFirst(mContext));
		
		// All nine rows share this instance as their listener, so onClick receives whichever row
		// was tapped.
		selectSemester.setOnClickListener(this);
		selectCampus.setOnClickListener(this);
		setWeek.setOnClickListener(this);
		changeBackground.setOnClickListener(this);
		changeSetting.setOnClickListener(this);
		selectCurrentCampus.setOnClickListener(this);
		changeHomepage.setOnClickListener(this);
		setFontSize.setOnClickListener(this);
		importCalendar.setOnClickListener(this);
	}
	
	//===============================其他事件=======================================
	/**
	 * 使菜单出现在父窗口的底部
	 */
	private PopupWindow showAtParentBottom(View parent)
	{
		// Guarded because the window only exists after initView has run.
		if(mPopupWindow != null)
		{
			int location[] = new int[2];
			// Screen coordinates of the parent's top-left corner. The popup's left edge goes to
			// the parent's horizontal center minus four fifths of the popup width, and its top
			// goes to the parent's bottom edge; e.g. a parent at x=100 with width 200 and a popup
			// width of 250 gives 100+100-200=0.
			parent.getLocationOnScreen(location);
			// 以父控件中心向左偏移弹窗宽度的4/5，显示在父控件下方
			mPopupWindow.showAtLocation(parent,Gravity.NO_GRAVITY, location[0]+parent.getWidth()/2 - getWidth()*4 /5, location[1]+parent.getHeight());
			// Dims the host window while the popup is open; the dismiss listener below restores
			// full opacity.
			backgroundAlpha(0.7f);
			mPopupWindow.setOnDismissListener( new PopupWindow.OnDismissListener()
			{
				@Override
				public void onDismiss()
				{
					backgroundAlpha(1f);
				}
			});
		}
		return mPopupWindow;
	}

	/**
	 * 添加黑色半透明背景
	 * @param bgAlpha
	 */
	private void backgroundAlpha(float bgAlpha)
	{
		// mContext must be an Activity here, otherwise the cast throws; this runs whenever a
		// parent is set and the popup is shown.
		WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
		lp.alpha = bgAlpha;
		((Activity)mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		((Activity)mContext).getWindow().setAttributes(lp);
	}	

	/**
	 * 设置mPopupWindow一些属性及touch事件
	 * */
	private void apply(PopupWindow popupWindow)
	{
		// 设置是否裁剪及焦点
		popupWindow.setClippingEnabled(mClipEnable);
		// Focusable plus outside-touchable lets a tap outside or the back key dismiss the popup,
		// which in turn triggers the alpha restore.
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true); // 设置PopupWindow可触摸
		popupWindow.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
	}


	@Override
	public void onClick(View v) {
		// Passes the tapped row view through unchanged, so the listener tells rows apart by the
		// view itself.
		myItemClickListener.onPopItemClick(v);
	}


	/**
	 * 构建PopupWindowLab工具类的内部静态类
	 */
	public static class PopupWindowBuilder
	{
		/**
		 * The single instance that every setter mutates and that create() builds.
		 */
		private PopupWindowLabNew popupWindowLabNew;

		public PopupWindowBuilder(Context context)
		{
			popupWindowLabNew = new PopupWindowLabNew(context);
		}
		
		/**
		 * 设置布局
		 */
		public PopupWindowBuilder setView(int resLayoutId)
		{
			popupWindowLabNew.resLayoutId = resLayoutId;
			// Clearing the view makes initView inflate from the new layout id.
			popupWindowLabNew.mContentView = null;
			return this;
		}

		/**
		 * 设置布局
		 */
		public PopupWindowBuilder setView(View contentView)
		{
			// -1 marks that the supplied view is used and no layout is inflated.
			popupWindowLabNew.resLayoutId = -1;
			popupWindowLabNew.mContentView = contentView;
			return this;
		}

		/**
		 * 设置弹入弹出动画
		 */
		public PopupWindowBuilder setAnimationStyle(int animationStyle)
		{
			// -1 means no animation style is applied.
			popupWindowLabNew.mAnimationStyle = animationStyle;
			return this;
		}

		/**
		 * 设置是否允许PopupWindow的范围超过屏幕范围
		 */
		public PopupWindowBuilder setClippingEnable(boolean enable)
		{
			popupWindowLabNew.mClipEnable = enable;
			return this;
		}

		public PopupWindowBuilder setOnClickListener(OnPopItemClickListener listener)
		{
			popupWindowLabNew.myItemClickListener=listener;
			return this;
		}
		
		/**
		 * 设置弹出的窗口的父控件
		 */
		public PopupWindowBuilder setParent(View parent)
		{
			// Without a parent, create() builds the window but does not show it.
			popupWindowLabNew.parent=parent;
			return this;
		}

		/**
		 * 创建PopupWindow
		 */
		public PopupWindow create()
		{
			// 构建popupWindow
			return popupWindowLabNew.build();
		}
	}

}

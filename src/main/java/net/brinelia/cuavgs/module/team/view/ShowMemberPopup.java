/*
 * Drop-down popup that lists team members and reports the tapped row back through a
 * DialogUtils.PopupBack callback. The list gets its adapter when the binding is set up, and the
 * item listener forwards the row position and then closes the popup. Every dismissal swaps the
 * icon on the TextView that opened the popup back to the folded drop-down arrow. setListViewHeight
 * relies on the binding field, which is stored only in initDataBindingProperties.
 */
package net.brinelia.cuavgs.module.team.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BasePopupWindow;
import net.brinelia.cuavgs.databinding.TeamMemberPopupBinding;
import net.brinelia.cuavgs.module.team.adapter.MemberPopupAdapter;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.MathUtils;

/**
 * @describe 团队管理的弹出框
 */
public class ShowMemberPopup extends BasePopupWindow<TeamMemberPopupBinding> {
    private TeamMemberPopupBinding binding;
    private TextView chooseTv;
    private TeamModel vm;
    private Context context;
    /*弹出窗点击事件监听器*/
    final DialogUtils.PopupBack popupBack;

    public ShowMemberPopup(Context context, LifecycleOwner lifecycleOwner, TeamModel vm, TextView chooseTv, DialogUtils.PopupBack backInterface) {
        super(context, lifecycleOwner);
        // A focusable PopupWindow receives key events, so the back key can close it.
        setFocusable(true);// 设置PopupWindow可获得焦点
        this.context = context;
        this.vm = vm;
        this.popupBack = backInterface;
        this.chooseTv = chooseTv;
    }

    @Override
    protected void initDataBindingProperties(TeamMemberPopupBinding dataBinding) {
        super.initDataBindingProperties(dataBinding);
        binding = dataBinding;
        // The adapter reads the same TeamModel that was passed to the constructor.
        dataBinding.lvSelectMember.setAdapter(new MemberPopupAdapter(getContext(), getLifecycleOwner(), vm));
    }

    @Override
    protected void initDataBindingListener(TeamMemberPopupBinding dataBinding) {
        super.initDataBindingListener(dataBinding);
        dataBinding.lvSelectMember.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // The callback runs before dismiss, so the caller handles the selection first, and the
            // arrow is reset afterwards.
            popupBack.selectPosition(position);
            this.dismiss();
        });
    }


    @Override
    protected int layoutId() {
        return R.layout.team_member_popup;
    }

    public void setListViewHeight(int size) {
        // Caps the list at four visible rows; longer lists scroll inside that height.
        if (size >= 4)
            size = 4;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.lvSelectMember.getLayoutParams();
        // Each row is 42dp, truncated to whole pixels before multiplying. At a density of 2.75,
        // 42dp is 115.5, which becomes 115 px, so four rows give 460 px rather than 462. A size of
        // 0 gives a height of 0.
        layoutParams.height = size * (int) (MathUtils.scaleDpToPixels(context, 42));
        binding.lvSelectMember.setLayoutParams(layoutParams);
    }

    @Override
    public void dismiss() {
        // Runs on every dismissal, including the one triggered by an item click.
        Drawable drawable_fold = context.getResources().getDrawable(R.drawable.global_arrow_drop_down_black, null);
        // setCompoundDrawables draws using the drawable's own bounds, so without setting bounds
        // the arrow would have zero size.
        drawable_fold.setBounds(0, 0, drawable_fold.getIntrinsicWidth(), drawable_fold.getIntrinsicHeight());
        chooseTv.setCompoundDrawables(null, null, drawable_fold, null);
        super.dismiss();
    }
}

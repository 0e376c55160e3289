/*
 * Builds and shows the app's modal dialogs: plain confirm dialogs, custom layouts for news,
 * terminal and team choices, invitations, text input, slide-to-confirm flight actions, and
 * spinners. Most custom variants inflate a layout, pass it to showFullScreenViewDialog (which
 * shows the dialog at once), then look up child views and attach click or seek listeners that
 * dismiss the dialog and call back the caller. The flight sliders read and write heights on the
 * shared FlightActivity.INSTANCE, so their results outlive the dialog. Nothing is stored between
 * calls; every dialog keeps its own state inside its listener lambdas.
 */
package net.brinelia.cuavgs.utils;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.NonNull;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.main.adapter.TeamListPopupAdapter;
import net.brinelia.cuavgs.module.team.model.TeamMemberInfoModel;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.module.team.view.ShowMemberPopup;
import net.brinelia.cuavgs.module.team.view.TeamTrmlInfoFragment;

/**
 * Description : AlertDialog Utils
 */

public final class DialogUtils {

    /**
     * All members are static; the private constructor leaves INSTANCE as the only instance that
     * can exist.
     */
    private DialogUtils() {
    }

    public static final DialogUtils INSTANCE = new DialogUtils();

    /**
     * Callback pair for two-button dialogs; onOk and onCancel are only wired when a non-null
     * listener is given.
     */
    public interface DialogImp {
        void onOk();

        void onCancel();
    }

    /**
     * Callbacks for the three invitation buttons; each is called before its dialog is dismissed.
     */
    public interface InvitationDialogImp {
        void agree();
        void refuse();
        void ignore();
    }

    /**
     * Receives the text from showEditTextDialog, which only calls it with non-empty input.
     */
    public interface onEditImp {
        void onEdit(String sth);
    }

    public interface PopupBack {
        void selectPosition(int position);
    }

    /**
     * Resolves the title and message resource ids to strings, then uses the default OK and Cancel
     * labels.
     */
    public static AlertDialog showDefaultDialog(Context context, int title, int message, DialogImp listener) {
        return showDefaultDialog(context, context.getResources().getString(title), context.getResources().getString(message), listener);
    }

    public static AlertDialog showDefaultDialog(Context context, String title, String message, DialogImp listener) {
        return showDefaultDialog(context, title, message, context.getString(R.string.ok), context.getString(R.string.cancel), listener);
    }

    /**
     * With a null listener no buttons are added, so the dialog can only be closed by back or by
     * touching outside. The navigation bar is hidden before show() so the dialog window opens
     * without it.
     */
    public static AlertDialog showDefaultDialog(Context context, String title, String message, String ok, String cancel, DialogImp listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        if (listener != null) {
            builder.setNegativeButton(cancel, (dialog, which) -> {
                listener.onCancel();
            });
            builder.setPositiveButton(ok, (dialog, which) -> {
                listener.onOk();
            });
        }
        AlertDialog dialog = builder.create();
        NavigationBarUtil.hideBottomNav(dialog);
        dialog.show();
        return dialog;
    }


    /**
     * 通用弹框，标题、确定、取消为空字符串时隐藏对应控件
     */
    public static Dialog showCommonDialog(@NonNull Context context, String title, @NonNull String content, DialogImp listener) {
        // Uses the localized OK and Cancel strings, so both buttons appear unless the listener is
        // null.
        return showCommonDialog(context, title, content, context.getString(R.string.ok), context.getString(R.string.cancel), listener);
    }

    public static Dialog showCommonDialog(@NonNull Context context,
                                          String title,
                                          @NonNull String content,
                                          String ok, String cancel,
                                          DialogImp listener) {
        View view = View.inflate(context, R.layout.common_dialog, null);
        Dialog dialog = showFullScreenViewDialog(context, view, true, true);
        TextView tvTitle = view.findViewById(R.id.dialog_title_tv);
        TextView tvContent = view.findViewById(R.id.dialog_content_tv);
        Button btnCancel = view.findViewById(R.id.cancel);
        Button btnOk = view.findViewById(R.id.ok);
        // Only an exact empty string hides a part; a null title, ok or cancel leaves the view
        // visible and goes to ViewUtils.setTextView.
        if (Objects.equals(title, "")) {
            tvTitle.setVisibility(View.GONE);
        } else {
            ViewUtils.setTextView(tvTitle, title);
        }
        if (Objects.equals(cancel, "")) {
            btnCancel.setVisibility(View.GONE);
        }
        if (Objects.equals(ok, "")) {
            btnOk.setVisibility(View.GONE);
        }
        ViewUtils.setTextView(tvContent, content);
        ViewUtils.setTextView(btnOk, ok);
        ViewUtils.setTextView(btnCancel, cancel);
        // Without a listener both buttons are hidden, leaving a message-only dialog closed by back
        // or outside touch. With one, each button dismisses first, then calls its callback.
        if (listener != null) {
            btnCancel.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onCancel();
            });
            btnOk.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onOk();
            });
        } else {
            btnCancel.setVisibility(View.GONE);
            btnOk.setVisibility(View.GONE);
        }
        return dialog;
    }

    /**
     * 阅读新闻的弹框
     */
    public static void showReadNewsDialog(Context context, String title, String content, String cancel, String ok, int styleType, DialogImp listener) {
        View view = View.inflate(context, R.layout.read_news_dialog, null);
        Dialog dialog = showFullScreenViewDialog(context, view, true, true);
        TextView tvTitle = view.findViewById(R.id.dialog_title_tv);
        TextView tvContent = view.findViewById(R.id.dialog_content_tv);
        Button btnCancel = view.findViewById(R.id.cancel);
        Button btnOk = view.findViewById(R.id.ok);
        ViewUtils.setTextView(tvTitle, title);
        ViewUtils.setTextView(tvContent, content);
        ViewUtils.setTextView(btnCancel, cancel);
        ViewUtils.setTextView(btnOk, ok);
        // Types 1 and 2 share one colour scheme and 3 uses another; any other value keeps the
        // layout's own button colours.
        switch (styleType){
            case 1:
            case 2:
                btnCancel.setTextColor(context.getResources().getColor(R.color.primary_red,null));
                btnCancel.getBackground().setTint(context.getResources().getColor(R.color.background_pink,null));
                btnOk.setTextColor(context.getResources().getColor(R.color.white,null));
                btnOk.getBackground().setTint(context.getResources().getColor(R.color.background_light_1,null));
                break;
            case 3:
                btnCancel.setTextColor(context.getResources().getColor(R.color.primary_red,null));
                btnCancel.getBackground().setTint(context.getResources().getColor(R.color.background_pink,null));
                btnOk.setTextColor(context.getResources().getColor(R.color.text_light,null));
                btnOk.getBackground().setTint(context.getResources().getColor(R.color.primary_normal,null));
                break;
        }
        if (listener != null) {
            btnCancel.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onCancel();
            });
            btnOk.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onOk();
            });
        } else {
            btnCancel.setVisibility(View.GONE);
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setOnClickListener(v -> dialog.dismiss());
        }
    }



    /**
     * 选择TRML CID的弹框：二维码扫描 和 CID输入
     */
    public static void showTrmlChoiceDialog(Context context, Runnable scanRun, Runnable chooseRun) {
        View view = View.inflate(context, R.layout.trml_choice_dialog, null);
        Dialog dialog = showFullScreenViewDialog(context, view, true, true);
        ImageView ivScanQrCode = view.findViewById(R.id.ivScanQrCode);
        ImageView ivInputCid = view.findViewById(R.id.ivInputCid);

        // Each icon dismisses the dialog before running its Runnable, so the next screen opens
        // over a closed dialog.
        ivScanQrCode.setOnClickListener(v -> {
            dialog.dismiss();
            scanRun.run();
        });
        ivInputCid.setOnClickListener(v -> {
            dialog.dismiss();
            chooseRun.run();
        });
    }

    public static void showTeamTrmlCommonDialog(Context context,
                                                LifecycleOwner owner,
                                                String title,
                                                String hint,
                                                String input,
                                                String denominator,
                                                String numerator,
                                                TeamTrmlInfoFragment.PopupCallback back,
                                                TeamModel teamModel){
        View view = View.inflate(context, R.layout.trml_team_common_dialog, null);
        Dialog dialog = showFullScreenViewDialog(context, view, true, true);
        TextView tvTitle = view.findViewById(R.id.dialog_title_tv);
        TextView tvHint = view.findViewById(R.id.dialog_content_tv);
        EditText etInput = view.findViewById(R.id.dialog_input_et);
        TextView tvDenominator = view.findViewById(R.id.dialog_choose_label_tv);
        TextView tvNumerator = view.findViewById(R.id.dialog_choose_tv);
        Button btnCancel = view.findViewById(R.id.cancel);
        Button btnOk = view.findViewById(R.id.ok);
        // Holds the CID of the member picked in the popup; it stays "" if no member is ever
        // chosen, and that value is passed to the callback.
        MutableLiveData<String> cid = new MutableLiveData<>();
        cid.setValue("");
        ViewUtils.setTextView(tvTitle,title);
        ViewUtils.setTextView(tvHint,hint);
        ViewUtils.setTextView(tvDenominator,denominator);
        ViewUtils.setTextView(tvNumerator,numerator);
        // An empty hint switches to manual entry, showing the input field; any other hint hides it
        // and the callback gets the input argument instead.
        if(Objects.equals(hint,"")){
            etInput.setVisibility(View.VISIBLE);
        } else{
            etInput.setVisibility(View.GONE);
        }
        // Picking a member sets the label to the member's name and stores their CID; nothing
        // happens if the member list is null.
        ShowMemberPopup showMemberPopup = new ShowMemberPopup(context, owner, teamModel, tvNumerator,position -> Optional.ofNullable(teamModel.getTeamMemberList().getValue()).ifPresent(list -> {
            tvNumerator.setText((CharSequence) ((TeamMemberInfoModel) list.get(position)).getMemberName().getValue());
            cid.setValue(((TeamMemberInfoModel) list.get(position)).getMemberCid());
        }));
        // The popup opens only when the member list is non-null and non-empty; the arrow icon is
        // swapped to point up and the list height is sized from the member count.
        tvNumerator.setOnClickListener(v -> Optional.ofNullable(teamModel.getTeamMemberList().getValue()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            Drawable drawable = context.getResources().getDrawable(R.drawable.global_arrow_drop_up_black, null);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvNumerator.setCompoundDrawables(null, null, drawable, null);
            showMemberPopup.setClippingEnabled(false);
            showMemberPopup.showAsDropDown(tvNumerator, 0, 0);
            showMemberPopup.setListViewHeight(list.size());
        }));

        btnCancel.setOnClickListener(v->{
            dialog.dismiss();
        });
        btnOk.setOnClickListener(v->{
            // In manual mode the typed text must be exactly 20 characters, e.g. 19 or 21 shows a
            // format-error toast and keeps the dialog open.
            if(Objects.equals(hint,"")){
                if(etInput.getText().toString().length()==20){
                    back.put(etInput.getText().toString(),cid.getValue());
                    dialog.dismiss();
                }else{
                    ToastUtil.showShortToastN(context, R.string.global_edit_format_error);
                }
            }else{
                back.put(input,cid.getValue());
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns the dialog so the item click listener can dismiss it; the adapter gets the
     * LifecycleOwner for its data.
     */
    public static Dialog showTeamListDialog(Context context, LifecycleOwner owner, AdapterView.OnItemClickListener listener){
        View view = View.inflate(context, R.layout.main_team_list_dialog, null);
        Dialog dialog = showFullScreenViewDialog(context, view, true, true);
        ListView listView = view.findViewById(R.id.lvList);
        TeamListPopupAdapter adapter = new TeamListPopupAdapter(context,owner);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        return dialog;
    }

    /**
     * Every button calls its callback and then dismisses the dialog.
     */
    public static void showInvitationDialog(Context context, String titleText, String contentText, InvitationDialogImp invitationDialogImp){
        View view = View.inflate(context, R.layout.main_invitation_dialog, null);
        Dialog dialog = showFullScreenViewDialog(context, view, true, true);
        TextView title = view.findViewById(R.id.tv_dialog_title);
        TextView content = view.findViewById(R.id.tv_dialog_content);
        Button dialogBtnRefuse = view.findViewById(R.id.bt_dialog_refuse);
        Button dialogBtnIgnore = view.findViewById(R.id.bt_dialog_ignore);
        Button dialogBtnAgree = view.findViewById(R.id.bt_dialog_agree);
        title.setText(titleText);
        content.setText(contentText);
        dialogBtnRefuse.setOnClickListener(v -> {
            invitationDialogImp.refuse();
            dialog.dismiss();
        });
        dialogBtnIgnore.setOnClickListener((v -> {
            invitationDialogImp.ignore();
            dialog.dismiss();
        }));
        dialogBtnAgree.setOnClickListener((v -> {
            invitationDialogImp.agree();
            dialog.dismiss();
        }));
    }


    public static void showEditTextDialog(Context context, String title, String hint, String str, onEditImp onEdit) {
        showEditTextDialog(context, title, hint, str, context.getString(R.string.ok), context.getString(R.string.cancel), onEdit);
    }

    /**
     * Empty ok or cancel labels keep the layout's default button text. The OK button rejects empty
     * input with a toast but accepts whitespace-only text, since TextUtils.isEmpty only checks
     * length.
     */
    public static void showEditTextDialog(Context context, String title, String hint, String str, String ok, String cancel, onEditImp onEdit) {
        View view = View.inflate(context, R.layout.flight_edittext_dialog, null);
        TextView mTitle = view.findViewById(R.id.title);
        EditText mEdit = view.findViewById(R.id.input);
        Button mOk = view.findViewById(R.id.ok);
        Button mCancel = view.findViewById(R.id.cancel);
        ViewUtils.setTextView(mTitle, title);
        mEdit.setHint(hint);
        ViewUtils.setTextView(mEdit, str);
        if (!TextUtils.isEmpty(ok)) {
            mOk.setText(ok);
        }
        if (!TextUtils.isEmpty(cancel)) {
            mCancel.setText(cancel);
        }
        Dialog dialog = showFullScreenViewDialog(context, view, true, true);
        mOk.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mEdit.getText().toString())) {
                ToastUtil.showShortToastN(context, R.string.global_input_null);
            } else {
                onEdit.onEdit(mEdit.getText().toString());
                dialog.dismiss();
            }
        });
        mCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Opens a 24-hour TimePickerDialog preset to the current hour and minute; the listener stores
     * only the chosen minute into the AtomicInteger.
     */
    public static String showTimeDialog(Context context) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        AtomicInteger time = new AtomicInteger(0);
        TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                time.set(minute);
            }
        }, hour, minute, true);
        dialog.show();
        return time.toString();
    }


    /**
     * 滑动确认弹窗
     */
    public static void showSlideDefaultDialog(Context context, String title, String hint,
                                              String subTitle, int bgResourceId, Runnable runnable) {
        // Confirmation is done by dragging the thumb, not by a button; the thumb drawable comes
        // from bgResourceId and the offset of -1 shifts it by one pixel.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.flight_slide_default_dialog, null);
        TextView titleTv = view.findViewById(R.id.titleTv);
        TextView subTitleTv = view.findViewById(R.id.subTitleTv);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView hintTv = view.findViewById(R.id.hintTv);
        Drawable drawable = ContextCompat.getDrawable(context, bgResourceId);
        seekBar.setThumb(drawable);
        seekBar.setThumbOffset(-1);
        ViewUtils.setTextView(titleTv, title);
        ViewUtils.setTextView(subTitleTv, subTitle);
        ViewUtils.setTextView(hintTv, hint);
        Dialog dialog = showFullScreenViewDialog(context, view, true, true);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Release below 80 snaps back to 0 and does nothing, e.g. 79 resets; 80 or more
                // snaps to 100, runs the action and dismisses.
                if (seekBar.getProgress() < 80) {
                    seekBar.setProgress(0);
                } else {
                    seekBar.setProgress(100);
                    if (runnable != null) {
                        runnable.run();
                    }
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * 输入参数滑动弹窗
     */
    public static void showSlideAndEditDialog(Context context, String title, String hint,
                                              String subTitle, boolean isTakeoff,
                                              int bgResourceId, Runnable runnable) {

        View view = View.inflate(context, R.layout.flight_slide_to_input_height_dialog, null);
        TextView titleTv = view.findViewById(R.id.titleTv);
        TextView subTitleTv = view.findViewById(R.id.subTitleTv);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView hintTv = view.findViewById(R.id.hintTv);
        TextView inputHeightTv = view.findViewById(R.id.inputHeightTv);
        EditText inputHeightEt = view.findViewById(R.id.inputHeightEt);
        // The field is prefilled from the current takeoff or guided height on
        // FlightActivity.INSTANCE, and a confirmed slide writes the parsed value back to the same
        // property.
        if (isTakeoff) {
            inputHeightTv.setText(R.string.takeoffHeight);
            inputHeightEt.setText(String.valueOf(FlightActivity.INSTANCE.getTakeoffHeight()));
        } else {
            inputHeightTv.setText(R.string.guidedHeight);
            inputHeightEt.setText(String.valueOf(FlightActivity.INSTANCE.getGuidedHeight()));
        }
        Drawable drawable = ContextCompat.getDrawable(context, bgResourceId);
        seekBar.setThumb(drawable);
        seekBar.setThumbOffset(-1);
        ViewUtils.setTextView(titleTv, title);
        ViewUtils.setTextView(subTitleTv, subTitle);
        ViewUtils.setTextView(hintTv, hint);
        Dialog dialog = showFullScreenViewDialog(context, view, true, true);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same threshold as the other sliders: below 80 resets to 0, 80 or more confirms.
                if (seekBar.getProgress() < 80) {
                    seekBar.setProgress(0);
                } else {
                    seekBar.setProgress(100);
                    // Empty or non-numeric text shows a toast and snaps the slider back, leaving
                    // the dialog open.
                    double height;
                    try {
                        height = Double.parseDouble(inputHeightEt.getText().toString());
                    } catch (NumberFormatException e) {
                        seekBar.setProgress(0);
                        ToastUtil.showShortToastN(context, R.string.global_edit_format_error);
                        return;
                    }
                    // The height is saved before the Runnable runs, so the action sees the new
                    // value.
                    if (isTakeoff) {
                        FlightActivity.INSTANCE.setTakeoffHeight(height);
                    } else {
                        FlightActivity.INSTANCE.setGuidedHeight(height);
                    }
                    if (runnable != null) {
                        runnable.run();
                    }
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * 滑动以暂停当前任务 临时调高高度弹窗
     */
    public static void showSlideToPauseMissionDialog(Context context, String title, String hint,
                                                     String subTitle, int bgResourceId, Runnable runnable) {
        View view = View.inflate(context, R.layout.flight_slide_to_pausemission_dialog, null);
        TextView altValueTv = view.findViewById(R.id.newAltValue);
        SeekBar pauseAltSeekBar = view.findViewById(R.id.pauseAltSeekBar);
        TextView titleTv = view.findViewById(R.id.titleTv);
        TextView subTitleTv = view.findViewById(R.id.subTitleTv);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView hintTv = view.findViewById(R.id.hintTv);
        Drawable drawable = ContextCompat.getDrawable(context, bgResourceId);
        seekBar.setThumb(drawable);
        seekBar.setThumbOffset(-1);
        ViewUtils.setTextView(titleTv, title);
        ViewUtils.setTextView(subTitleTv, subTitle);
        ViewUtils.setTextView(hintTv, hint);
        // The altitude slider is centered on the current relative altitude with room up to double
        // it; e.g. 35.7 truncates to 35, giving max 70 and start 35.
        int currentHeight = (int) FlightActivity.INSTANCE.getRelativeAlt();
        pauseAltSeekBar.setMax(currentHeight * 2);
        pauseAltSeekBar.setProgress(currentHeight);
        altValueTv.setText(String.format(context.getString(R.string.pauseMissionAlt), "" + currentHeight));
        pauseAltSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The label follows the slider live, but the height is only handed to
                // FlightActivity when the finger lifts.
                altValueTv.setText(String.format(context.getString(R.string.pauseMissionAlt), "" + i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                FlightActivity.INSTANCE.setChangedHeight(seekBar.getProgress());
            }
        });
        Dialog dialog = showFullScreenViewDialog(context, view, true, true);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The pause action only runs once the confirm slider reaches 80; the altitude
                // chosen above was already stored on release.
                if (seekBar.getProgress() < 80) {
                    seekBar.setProgress(0);
                } else {
                    seekBar.setProgress(100);
                    if (runnable != null) {
                        runnable.run();
                    }
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * The first flag drives setCancelable (back key) and the second touch-outside cancelling. The
     * dialog is shown before returning, so callers attach listeners to views inside an already
     * visible dialog.
     */
    public static Dialog showFullScreenViewDialog(Context context, View view,
                                                  boolean cancelOnTouchOutside,
                                                  boolean canceledOnTouchOutside) {
        Dialog dialog = new Dialog(context, R.style.transparent_dialog_theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelOnTouchOutside);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setContentView(view);
        NavigationBarUtil.hideBottomNav(dialog);
        dialog.show();
        return dialog;
    }

    /**
     * Preselects the first entry.
     */
    public static void showSpinnerView(Context context, List<String> datas,
                                       View parentView, int spinnerResourceId,
                                       AdapterView.OnItemSelectedListener onItemSelectedListener) {
        showSpinnerView(context,datas,parentView,spinnerResourceId,0,onItemSelectedListener);
    }

    /**
     * Fills the spinner found under parentView with the strings, selects index, then attaches the
     * listener and returns the spinner.
     */
    public static Spinner showSpinnerView(Context context, List<String> datas,
                                       View parentView, int spinnerResourceId,int index,
                                       AdapterView.OnItemSelectedListener onItemSelectedListener) {
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.spinner_value_item, datas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner mSpinner = parentView.findViewById(spinnerResourceId);
        mSpinner.setAdapter(adapter);
        mSpinner.setSelection(index);
        mSpinner.setOnItemSelectedListener(onItemSelectedListener);
        return mSpinner;
    }

}

/*
 * Shows every flight-controller parameter in a searchable, scrollable list and lets the user
 * inspect, edit and upload them. The adapter is filled from FlightActivity.INSTANCE's parameter
 * map, but only if reading has already finished when the listeners are set up. The adapter reports
 * a count through its change listener, and that count drives an indefinite Snackbar. The
 * Snackbar's action walks every child row, commits the dirty ones and posts one
 * mavlinkWriteParameter Bundle per parameter on the default EventBus. Tapping a row's info icon
 * opens a full-screen dialog with description, units, range and, where the parameter lists allowed
 * values, a spinner that writes the chosen value back into that row's EditText. A settings popup
 * offers file actions; saving writes every listed parameter, with its metadata, into the
 * ParameterSaveFolder directory.
 */
package net.brinelia.cuavgs.module.flight.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.turingtechnologies.materialscrollbar.AlphabetIndicator;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.base.BaseSelectPopupWindow;
import net.brinelia.cuavgs.databinding.FlightAllParameterSettingFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.adapter.FlightAllParameterAdapter;
import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.flight.bean.Parameter;
import net.brinelia.cuavgs.module.flight.bean.ParameterInfoBean;
import net.brinelia.cuavgs.module.flight.bean.ParamsAdapterItem;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ViewUtils;
import net.brinelia.mavlink.protocol.common.enumerate.MavParamType;

import org.greenrobot.eventbus.EventBus;

public class FlightAllParameterSettingFragment
    extends BaseFragment<FlightAllParameterSettingFragmentBinding>
    implements SearchView.OnQueryTextListener {
  private static final String TAG = "FlightAllParameterSettingFragment";
  // snackbar
  private Snackbar snackbar;
  /**
   * Shared by every method here; the pattern keeps at most three decimals and drops trailing
   * zeros, so 1.23456 prints as "1.235" and 2.0 as "2". It uses a point as decimal separator,
   * as Parameter does, and parsing in buildValuesSpinner relies on that same formatter.
   */
  private static final DecimalFormat
      formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.ROOT);

  static {
    formatter.applyPattern("0.###");
  }

  /**
   * Created in initDataBindingProperties and must exist before initDataBindingListener runs, since
   * that method registers the info and change listeners on it; its grouped items are read by the
   * info, upload, save and search paths.
   */
  public FlightAllParameterAdapter allParameterAdapter;
  /**
   * Built lazily on the first tap of the settings icon and reused on later taps.
   */
  private BaseSelectPopupWindow<String> OperationalParameterPopup;

  @Override
  protected int layoutId() {
    return R.layout.flight_all_parameter_setting_fragment;
  }

  @Override
  protected void initDataBindingProperties(
      FlightAllParameterSettingFragmentBinding dataBinding) {
    Context context = requireContext();
    allParameterAdapter = new FlightAllParameterAdapter(context);
    dataBinding.rvParameters.setLayoutManager(new LinearLayoutManager(context));
    dataBinding.rvParameters.setAdapter(allParameterAdapter);
    dataBinding.dsbScrollBar.setIndicator(new AlphabetIndicator(context), true);
  }

  @Override
  protected void initDataBindingListener(
      FlightAllParameterSettingFragmentBinding dataBinding) {
    super.initDataBindingListener(dataBinding);
    ImageView ivSetting = dataBinding.ivSetting;
    initAdapterListener(dataBinding);
    dataBinding.ivBack.setOnClickListener(v -> backToControlSetting());
    // search
    dataBinding.svParamSearch.setOnQueryTextListener(this);
    ivSetting.setOnClickListener(v -> OperationalParameters(ivSetting));

    // When reading has not finished yet, nothing is loaded here and the list stays empty.
    if (FlightActivity.INSTANCE.isFinishReadParam()) {
      loadAdapterDate(FlightActivity.INSTANCE.getParameterList());
    }
  }

  private void initAdapterListener(
      FlightAllParameterSettingFragmentBinding dataBinding) {
    // Group and child positions from the adapter are mapped back to its item list; a Parameter
    // without info opens no dialog.
    allParameterAdapter.setOnInfoListener(
        (groupPosition, childPosition, view) -> {
          ParamsAdapterItem parent = allParameterAdapter.getItems().get(
              groupPosition);
          ParamsAdapterItem.ParamsAdapterChildItem child = parent.getChildItems()
                                                               .get(
                                                                   childPosition);

          if (!child.getParameter().hasInfo()) {
            return;
          }
          showParameterInfoDialog(child, view);
        });

    // Make a Snackbar so we can indicate to the user that something has
    // changed, should they wish to commit the changes to the aircraft
    allParameterAdapter.setOnParametersChangeListener(count -> {
      // Only the first positive count creates and shows the Snackbar; later positive counts leave
      // the one on screen as it is.
      if (count > 0) {
        if (snackbar == null) {
          snackbar = Snackbar.make(dataBinding.rvParameters,
                         getString(R.string.allUndo),
                         Snackbar.LENGTH_INDEFINITE)
                         .setAction(getString(R.string.parameterUpload),
                             view -> writeModifiedParameterToDrone());
          snackbar.show();
        }
      } else {
        if (snackbar != null) {
          snackbar.dismiss();
          snackbar = null;
        }
      }
    });
  }

  @Override
  public void onResumeEach() {
    super.onResumeEach();
  }

  /*** writes the modified{@link Parameter}s to the drone
   * <p>
   * commits the dirtied parameters and dismisses the snackbar.
   */
  private void writeModifiedParameterToDrone() {
    // First pass collects every dirty child and commits it, so those rows no longer count as
    // edited; the second pass then sends each collected Parameter in the same order.
    List<ParamsAdapterItem> items = allParameterAdapter.getItems();
    List<Parameter> modifiedParams = new ArrayList<>();
    for (int i = 0; i < items.size(); i++) {
      for (int j = 0; j < items.get(i).getChildItems().size(); j++) {
        ParamsAdapterItem.ParamsAdapterChildItem childItem = items.get(i)
                                                                 .getChildItems()
                                                                 .get(j);
        if (childItem.isDirty()) {
          modifiedParams.add(childItem.getParameter());
          childItem.commit();
        }
      }
    }
    int size = modifiedParams.size();
    if (size > 0) {
      for (int i = 0; i < size; i++) {
        // For PX4 with type 6, the integer n is sent as the float whose raw bits equal n, so 5 is
        // sent as 5 × 2^-149.
        float sendValue = (float)modifiedParams.get(i).getValue();
        if (MavlinkConstant.isPx4FlightControl() &&
            modifiedParams.get(i).getType() == MavParamType.MAV_PARAM_TYPE_INT32) {
          sendValue = Float.intBitsToFloat(
              (int) modifiedParams.get(i).getValue());
        }

        // One Bundle per parameter carries its name, the float to send and the MAVLink type, so a
        // change to three rows posts three events.
        Bundle talkBundle = new Bundle();
        talkBundle.putString("EventMsg", "mavlinkWriteParameter");
        talkBundle.putString("paramId", modifiedParams.get(i).getName());
        talkBundle.putFloat("paramValue", sendValue);
        talkBundle.putInt("paramType", modifiedParams.get(i).getType());
        EventBus.getDefault().post(talkBundle);
      }
      modifiedParams.clear();
      // Redraws every row after the commits above.
      allParameterAdapter.notifyDataSetChanged();
    }
    if (snackbar.isShown())
      snackbar.dismiss();
    // Cleared so the change listener creates a new Snackbar on the next edit.
    snackbar = null;
    allParameterAdapter.clearFocus();
  }

  /*** display parameter info dialog popup
   * @param child The parent is
   * the parameter name and we need to know the actual{@link Parameter} that
   * was pressed
   * @param valueEt The {@link EditText} needs to be set from the spinner
   */
  private void showParameterInfoDialog(
      ParamsAdapterItem.ParamsAdapterChildItem child, EditText valueEt) {
    // The dialog is built from a separate layout; the EditText passed in is the row's own field,
    // so a spinner choice changes the row and not a copy.
    Parameter selectedParameter = child.getParameter();

    View view = View.inflate(requireContext(),
        R.layout.flight_parameter_info_dialog, null);
    TextView titleTv = view.findViewById(R.id.titleTv);
    TextView subTitleTv = view.findViewById(R.id.subTitleTv);
    TextView infoTv = view.findViewById(R.id.infoTv);
    FrameLayout rootView = view.findViewById(R.id.rootView);

    LinearLayout parameterUnitLayout = view.findViewById(
        R.id.parameterUnitLayout);
    LinearLayout parameterRangeLayout = view.findViewById(
        R.id.parameterRangeLayout);
    final TextView unitContent = view.findViewById(R.id.parameterUnitContent);
    final TextView rangeContent = view.findViewById(R.id.parameterRangeContent);

    // The units and range rows are only made visible when the Parameter has a non-null value for
    // them.
    if (Objects.nonNull(selectedParameter.getUnits())) {
      AnimationUtils.isVisibility(parameterUnitLayout, View.VISIBLE);
    }
    if (Objects.nonNull(selectedParameter.getRange())) {
      AnimationUtils.isVisibility(parameterRangeLayout, View.VISIBLE);
    }

    ViewUtils.setTextView(titleTv, selectedParameter.getDisplayName());
    ViewUtils.setTextView(subTitleTv, selectedParameter.getName());
    ViewUtils.setTextView(infoTv, selectedParameter.getDescription());
    ViewUtils.setTextView(unitContent, selectedParameter.getUnits());
    ViewUtils.setTextView(rangeContent,
        formatRange(selectedParameter.getRange()));
    // The dialog has to exist before buildValuesSpinner runs, because the spinner listener
    // dismisses this dialog; tapping rootView dismisses it as well.
    Dialog dialog = DialogUtils.showFullScreenViewDialog(requireContext(), view,
        true, true);
    buildValuesSpinner(dialog, view, selectedParameter, valueEt);
    rootView.setOnClickListener(clickedView -> dialog.dismiss());
  }

  /*** builds the values spinner
   * @param dialog the dialog set on the spinner value changed so we can close
   * the dialog when the value is changed
   * @param parent The {@link View} to find the views
   * @param selectedParameter the selected{@link Parameter}
   * @param valueEt the EditText that needs to be changed on the spinner value
   * changed
   */
  private void buildValuesSpinner(final Dialog dialog, View parent,
      final Parameter selectedParameter, final EditText valueEt) {
    // Without a values list, neither the value layout nor the spinner layout is made visible and
    // the dialog keeps only the text fields.
    if (Objects.isNull(selectedParameter.getValues()))
      return;

    AnimationUtils.isVisibility(parent.findViewById(R.id.parameterValueLayout),
        View.VISIBLE);
    AnimationUtils.isVisibility(
        parent.findViewById(R.id.parameterSpinnerLayout), View.VISIBLE);

    try {
      // If there are values then parse them and create a list of
      // keys&values for the spinner
      Map<Double, String> options = selectedParameter.parseValues();
      // values and text must stay index-aligned, because the spinner callback reads values.get(i)
      // for the position i of text; this relies on keySet and entrySet of the same map iterating
      // in the same order.
      List<Double> values = new ArrayList<>(options.keySet());
      final List<String> text = new ArrayList<>();

      // If the current value is not one of the options, add it first as a
      // custom value
      double selectedValue = formatter.parse(valueEt.getText().toString())
                                 .doubleValue();
      // indexOf compares Doubles with equals, so "1" parsed to 1.0 matches a key of 1.0 and
      // selects that key's index.
      int pos = values.indexOf(selectedValue);
      if (pos == -1) {
        values.add(0, selectedValue);
        text.add(String.format("%s:%s", formatter.format(selectedValue),
            getString(R.string.metadata_custom_value)));
        pos = 0;
      }
      for (Map.Entry<Double, String> entry : options.entrySet()) {
        text.add(String.format("%s:%s", formatter.format(entry.getKey()),
            entry.getValue()));
      }

      DialogUtils.showSpinnerView(requireContext(), text, parent,
          R.id.parameterValueSpinner, pos,
          new AdapterView.OnItemSelectedListener() {
            // The flag belongs to this listener instance, so each dialog gets its own; the first
            // callback still writes the already selected value back into valueEt.
            boolean once = true;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                int i, long l) {
              // When the selection has changed we set the value &
              // replace the old one
              valueEt.setText(formatter.format(values.get(i)));

              // don't dismiss on the initial selection callback made on
              // creation
              if (once)
                once = false;
              else
                dialog.dismiss();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
          });

    } catch (ParseException e) {
      // Any ParseException thrown in the block hides the spinner row that was just made visible
      // and shows the plain text row in its place.
      Logger.e(TAG, "Parse value to double failed", e);
      // Err whatever happened there the parameter values didn't make sense
      AnimationUtils.isVisibility(
          parent.findViewById(R.id.parameterSpinnerLayout), View.GONE);
      AnimationUtils.isVisibility(parent.findViewById(R.id.parameterTextLayout),
          View.VISIBLE);
    }
  }

  /**
   * Null or empty input yields null; a range of exactly two space-separated tokens such as "0 100"
   * becomes "0  /  100", while "0 to 100" splits into three tokens and is returned unchanged.
   */
  private static String formatRange(String range) {
    if (Objects.isNull(range) || range.isEmpty())
      return null;

    String[] lines = range.split(" ");

    return lines.length == 2 ? lines[0] + "  /  " + lines[1] : range;
  }

  /**
   * Removes the first FlightAllParameterSettingFragment from the activity's list and from the
   * manager, then shows whatever fragment is now last in that list; at least one other fragment
   * must remain there for get(size - 1) to succeed.
   */
  private void backToControlSetting() {
    final FragmentTransaction transaction =
        requireFragmentManager().beginTransaction();

    FlightSettingActivity flightSettingActivity =
        (FlightSettingActivity) requireActivity();

    for (Fragment fragment : flightSettingActivity.flightControlFragmentList) {
      if (fragment instanceof FlightAllParameterSettingFragment) {
        flightSettingActivity.flightControlFragmentList.remove(fragment);
        transaction.remove(fragment);
        transaction.show(
            flightSettingActivity.flightControlFragmentList
                .get(flightSettingActivity.flightControlFragmentList.size() -
                    1));
        // Leaving the loop right after remove means the list is not iterated again after it has
        // been modified; if no matching fragment is found, an empty transaction is committed.
        break;
      }
    }
    transaction.commit();
  }

  /**
   * Positions 0 to 3 are taken in the order of R.array.parameterOption, and the popup is dismissed
   * after any choice; the negative y offset of the anchor's height makes the drop-down open over
   * the settings icon.
   */
  private void OperationalParameters(View view) {
    if (Objects.isNull(OperationalParameterPopup)) {
      OperationalParameterPopup =
          new BaseSelectPopupWindow<>(getContext(), this,
              getResources().getStringArray(R.array.parameterOption),
              (parent, v, position, id) -> {
                switch (position) {
                  case 0:
                    saveParametersToFile();
                    break;
                  case 1:
                    openParametersFromFile();
                    break;
                  case 2:
                    loadParametersToFile();
                    break;
                  case 3:
                    resetParametersToFile();
                    break;
                }
                OperationalParameterPopup.dismiss();
              });
    }
    OperationalParameterPopup.showAsDropDown(view, 0, -view.getHeight());
  }

  private void loadParametersToFile() {}

  /**
   * The suggested name comes from FileUtils.getSaveMissionFileName with the parameter label; a
   * name longer than 36 characters only shows a toast and nothing is written.
   */
  private void saveParametersToFile() {
    DialogUtils.showEditTextDialog(requireContext(),
        getString(R.string.saveParameter), getString(R.string.inputFileName),
        FileUtils.getSaveMissionFileName(getString(R.string.parameterName)),
        data -> {
          if (data.length() > 36) {
            ToastUtil.showShortToastN(R.string.fileNameLengthLimit);
            return;
          }
          if (writeParameterToFile(data)) {
            ToastUtil.showShortToastY(R.string.fileSaveSuccess);
          } else {
            ToastUtil.showShortToastN(R.string.fileSaveErr);
          }
        });
  }

  private void resetParametersToFile() {}

  private void openParametersFromFile() {}

  /**
   * Returns false without writing when the adapter holds no items; otherwise the result of
   * FileUtils.saveDataToFile picks the success or the error toast.
   */
  private boolean writeParameterToFile(String fileName) {
    List<ParamsAdapterItem> items = allParameterAdapter.getItems();

    if (items == null || items.isEmpty())
      return false;

    // Write parameter to file.

    return FileUtils.saveDataToFile(
        FileUtils.getFolderDirectory(requireContext(), "ParameterSaveFolder"),
        fileName, setItemParameter(items));
  }

  /**
   * Flattens every group's children into one list in adapter order and copies name, value and type
   * together with the metadata, so a saved entry also carries description, units, range and
   * values.
   */
  private List<ParameterInfoBean> setItemParameter(
      List<ParamsAdapterItem> items) {
    List<ParameterInfoBean> parameterInfoBeans = new ArrayList<>();
    for (ParamsAdapterItem paramsAdapterItem : items) {
      for (ParamsAdapterItem.ParamsAdapterChildItem item :
          paramsAdapterItem.getChildItems()) {
        Parameter parameter = item.getParameter();
        ParameterInfoBean parameterInfo = new ParameterInfoBean();
        parameterInfo.setName(parameter.getName());
        parameterInfo.setValue(parameter.getValue());
        parameterInfo.setType(parameter.getType());

        parameterInfo.setDisplayName(parameter.getDisplayName());
        parameterInfo.setDescription(parameter.getDescription());
        parameterInfo.setUnits(parameter.getUnits());
        parameterInfo.setRange(parameter.getRange());
        parameterInfo.setValues(parameter.getValues());

        parameterInfoBeans.add(parameterInfo);
      }
    }
    return parameterInfoBeans;
  }

  /**
   * An empty map leaves the adapter's current rows untouched.
   */
  private void loadAdapterDate(TreeMap<String, Parameter> parameterTreeMap) {
    if (parameterTreeMap.isEmpty()) {
      return;
    }
    allParameterAdapter.loadParameter(parameterTreeMap);
  }

  /**
   * Submit and every text change both run the adapter's filter with the query; returning false
   * lets the SearchView also run its default action.
   */
  @Override
  public boolean onQueryTextSubmit(String query) {
    allParameterAdapter.getFilter().filter(query);
    return false;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    allParameterAdapter.getFilter().filter(newText);
    return false;
  }
}

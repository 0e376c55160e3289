/*
 * Screen for changing the user's nickname. It copies the current nickname from the shared
 * ApplicationModel into a fresh LiveData bound to the screen and remembers that starting value.
 * modifyNickname validates the edited text, rejects an unchanged value and sends an
 * As101Body0x00a1 request. On ACK the response processor pushes the new name into the user info
 * and into team entries where the user's cid appears as owner, member, terminal manager or pilot,
 * then closes the screen.
 */
package net.brinelia.cuavgs.module.user.view;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8081;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a1;
import net.brinelia.cdlt.codec.type.ResponseResultEnum;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.databinding.UserNicknameModifyActivityBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.team.model.TeamMemberInfoModel;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ValidateUtils;

/**
 * 用户昵称修改控制器
 */
public final class UserNicknameModifyActivity extends BaseActivity<UserNicknameModifyActivityBinding> {

  /**
   * 旧的用户昵称
   */
  private CharSequence oldUsername;

  @Override
  protected void initDataBindingProperties(UserNicknameModifyActivityBinding binding) {
    // 设置标题栏
    binding.setToolbar(new ToolbarBean(getText(R.string.user_nickname_modify), v -> finish()));
    // 设置用户名
    binding.setNickname(getNickname());
  }

  /**
   * 获取当前用户昵称的数据
   *
   * @return 当前用户昵称的数据
   */
  private MutableLiveData<CharSequence> getNickname() {
    // The screen works on this separate LiveData; the shared nickname only changes when an
    // acknowledged response posts the new value.
    MutableLiveData<CharSequence> username = new MutableLiveData<>();
    username.setValue(ApplicationModel.getInstance().getUserInfo().getNickname().getValue());
    // 记录旧的昵称
    oldUsername = username.getValue();
    return username;
  }

  @Override
  protected void onResumeHandle() {
    super.onResumeHandle();
    // 将光标移到最后
    UserNicknameModifyActivityBinding binding = requireBinding();
    // Places the cursor at the length of the text currently in the field, which is the end of
    // that text.
    binding.etUsername.setSelection(binding.etUsername.length());
  }

  /**
   * 修改用户名的监听事件
   *
   * @param v View
   */
  public void modifyNickname(View v) {
    UserNicknameModifyActivityBinding binding = requireBinding();
    CharSequence nickname = binding.getNickname().getValue();
    if (!ValidateUtils.validNickname(nickname)) {
      ToastUtil.showShortToastN(this, R.string.user_nickname_invalid);
      return;
    }
    // An unchanged nickname only produces a toast and no request is sent.
    if (Objects.equals(oldUsername, nickname)) {
      ToastUtil.showShortToastN(this, R.string.user_nickname_same);
    } else {
      As101ClientContext clientContext = getGsApplication().getAs101ClientContext();
      if (Objects.nonNull(clientContext)) {
        // The request is given the body, the expected response class, a processor for the reply
        // and a callback showing the operator timeout toast. exceptionally turns a failed future
        // into a network failure toast and returns null.
        clientContext
            .request(new As101Body0x00a1()
                    .setNickname(nickname),
                As101Body0x8081.class,
                as101Body0x8081MsgProcessor(nickname.toString()),
                ctx -> ToastUtil.showOperatorTimeout())
            .exceptionally(e -> {
              ToastUtil.showNetworkFailed();
              return null;
            });
      } else {
        ToastUtil.showNetworkFailed();
      }
    }
  }

  private ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x8081> as101Body0x8081MsgProcessor(String nickname) {
    return (ctx, msg, body) -> {
      // Any result other than ACK leaves every model untouched and only shows the failure toast.
      if (body.getResult() == ResponseResultEnum.RESPONSE_RESULT_ACK) {
        String userCid = ApplicationModel.getInstance().getUserInfo().getUserCid();
        // postValue rather than setValue, because LiveData only accepts setValue on the main
        // thread and the response callback may run elsewhere.
        ApplicationModel.getInstance().getUserInfo().getNickname().postValue(nickname);
        Optional.ofNullable(ApplicationModel.getInstance().getTeamList().getValue()).ifPresent(teamList -> {
          // Each team's owner, member and terminal checks run independently, because one user can
          // hold several roles. For example, a user who owns a team and pilots one of its
          // terminals gets both names updated.
          for (TeamModel teamModel : teamList) {
            // 队伍创建者的昵称
            if (Objects.equals(teamModel.getTeamOwnerCid(), userCid)) {
              teamModel.getTeamOwnerName().postValue(nickname);
            }
            // 队伍成员的昵称
            Optional.ofNullable(teamModel.getTeamMemberList().getValue()).ifPresent(list -> {
              for (TeamMemberInfoModel teamMemberInfo : list) {
                if (Objects.equals(teamMemberInfo.getMemberCid(), userCid)) {
                  teamMemberInfo.getMemberName().postValue(nickname);
                }
              }
            });
            // 队伍内终端的管理员和飞手的昵称
            Optional.ofNullable(teamModel.getTeamTrmlList().getValue()).ifPresent(list -> {
              for (TeamTrmlInfoModel teamTrmlModel : list) {
                if (Objects.equals(teamTrmlModel.getManagerCid(), userCid)) {
                  teamTrmlModel.getManagerName().postValue(nickname);
                }
                if (Objects.equals(teamTrmlModel.getPilotCid(), userCid)) {
                  teamTrmlModel.getPilotName().postValue(nickname);
                }
              }
            });
          }
        });
        ToastUtil.showShortToastY(this, R.string.user_nickname_modify_success);
        this.finish();
      } else {
        ToastUtil.showShortToastN(this, R.string.user_nickname_modify_failed);
      }
    };
  }

  @Override
  protected int layoutId() {
    return R.layout.user_nickname_modify_activity;
  }
}

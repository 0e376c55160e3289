/*
 * Acts as the process-wide store for state shared across screens: system config, the signed-in
 * user's info, and LiveData lists of terminals, teams, team-terminal pairs and pushed news, plus
 * an unread count. One instance is created lazily on the first getInstance call through the
 * holder-class idiom. logoutClean first calls the team and terminal request processors' clear
 * methods on the calling thread. It then hands the LiveData resets to the UI thread, because
 * setValue must run on the main thread.
 */
package net.brinelia.cuavgs.model;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.cdlt.as101.processor.TeamInfoRequestEventProcessor;
import net.brinelia.cuavgs.cdlt.as101.processor.TrmlInfoRequestEventProcessor;
import net.brinelia.cuavgs.module.news.model.PushNewsModel;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel;
import net.brinelia.cuavgs.sp.SpSystemConfigModel;

public final class ApplicationModel {

    /**
     * System Config
     */
    private final SpSystemConfigModel spSystemConfigModel = new SpSystemConfigModel();

    private final UserInfoModel userInfo = new UserInfoModel();

    /**
     * 终端列表
     */
    private final MutableLiveData<List<TrmlInfoModel>> trmlInfoList = new MutableLiveData<>();

    /**
     * 团队-终端列表
     */
    private final MutableLiveData<List<TeamTrmlInfoModel>> allTeamTrmlList = new MutableLiveData<>();

    /**
     * 团队列表
     */
    private final MutableLiveData<List<TeamModel>> teamList = new MutableLiveData<>();

    /**
     * 新闻推送列表
     */
    private final MutableLiveData<List<PushNewsModel>> pushNewsList = new MutableLiveData<>();

    /**
     * 未读新闻消息
     */
    private final MutableLiveData<Integer> numberOfUnread = new MutableLiveData<>();

    private ApplicationModel() {
    }

    public SpSystemConfigModel getSpSystemConfigModel() {
        return spSystemConfigModel;
    }

    public UserInfoModel getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<List<TrmlInfoModel>> getTrmlInfoList() {
        return trmlInfoList;
    }

    public MutableLiveData<List<TeamTrmlInfoModel>> getAllTeamTrmlList() {
        return allTeamTrmlList;
    }

    public MutableLiveData<List<TeamModel>> getTeamList() {
        return teamList;
    }

    public MutableLiveData<List<PushNewsModel>> getPushNewsList() {
        return pushNewsList;
    }

    public MutableLiveData<Integer> getNumberOfUnread() {
        return numberOfUnread;
    }

    /**
     * JVM class initialisation builds INSTANCE once, on the first access from getInstance, with no
     * explicit locking.
     */
    private static class Holder {
        private static final ApplicationModel INSTANCE = new ApplicationModel();
    }

    public static ApplicationModel getInstance() {
        return Holder.INSTANCE;
    }

    public void logoutClean() {
        TeamInfoRequestEventProcessor.clearTeamList();
        TrmlInfoRequestEventProcessor.clearTrmlList();
        GsApplication.getApplication().runOnUiThread(this::logoutCleanOnUiThread);
    }

    /**
     * Sets the user's fields and the terminal, team and team-terminal lists to null, so observers
     * must handle a null value. The pushed news list, the unread count and the system config are
     * not reset here.
     */
    private void logoutCleanOnUiThread() {
        getUserInfo().getAreaCode().setValue(null);
        getUserInfo().getMobileNumber().setValue(null);
        getUserInfo().getEmailAddress().setValue(null);
        getUserInfo().getNickname().setValue(null);
        getUserInfo().setUserCid(null);
        getTrmlInfoList().setValue(null);
        getAllTeamTrmlList().setValue(null);
        getTeamList().setValue(null);
    }
}

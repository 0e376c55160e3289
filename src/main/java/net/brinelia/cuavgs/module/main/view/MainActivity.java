/*
 * Runs the app's main screen: it hosts the main fragment, the navigation drawer and its header,
 * and a one-time update check, and it keeps the signed-in user's message box. On creation it opens
 * a database named after the user cid, loads stored messages and a last-seen timestamp, then asks
 * the server for newer messages page by page and registers a handler for pushed ones. Each
 * message, fetched or pushed, goes through writeDataBase. That method applies the message to the
 * cached team models in ApplicationModel, moves the last-seen timestamp forward, appends the
 * message to the in-memory list and stores it as a row. Invitation choices made in a dialog come
 * back through singleNewsHasRead, replyInvitationMsg and updateDB, which keep the server, the list
 * and the stored row in step.
 */
package net.brinelia.cuavgs.module.main.view;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.MutableLiveData;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;

import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b9;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b9;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x00e0;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x00e1;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x00e3;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x00e5;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e0;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e1;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e3;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e5;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e6;
import net.brinelia.cdlt.codec.as101.body.message.MessageBaseInfo;
import net.brinelia.cdlt.codec.as101.body.message.content.AccessTrmlModifiedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.MessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamBindTrmlMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamDisbandedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamInvitationMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamInvitationRepliedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamMemberJoinedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamMemberLeftMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamMemberRemovedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamNameModifiedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamTrmlRemarkModifiedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamUnbindTrmlMessageContent;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d3;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d3;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.type.message.MessageEnum;
import net.brinelia.cdlt.codec.type.message.MessageQueryCompareEnum;
import net.brinelia.cdlt.codec.type.message.MessageTeamInvitationResultEnum;
import net.brinelia.cdlt.codec.type.team.AccessTrmlRoleEnum;
import net.brinelia.cdlt.codec.type.team.TeamInvitationReplyEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.common.AbstractClientContext;
import net.brinelia.cuavgs.cdlt.event.TeamInfoRequestEvent;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.databinding.MainActivityBinding;
import net.brinelia.cuavgs.helper.AppUpdateDownloadTask;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.login.view.LoginActivity;
import net.brinelia.cuavgs.module.news.database.MyDatabaseHelper;
import net.brinelia.cuavgs.module.news.model.PushNewsModel;
import net.brinelia.cuavgs.module.news.view.NewsActivity;
import net.brinelia.cuavgs.module.qrcode.view.QrCodeActivity;
import net.brinelia.cuavgs.module.setting.view.SettingActivity;
import net.brinelia.cuavgs.module.team.model.TeamMemberInfoModel;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel;
import net.brinelia.cuavgs.module.team.utils.TeamTrmlDetailHelper;
import net.brinelia.cuavgs.module.team.view.TeamActivity;
import net.brinelia.cuavgs.module.trml.view.TrmlActivity;
import net.brinelia.cuavgs.module.user.view.UserInfoActivity;
import net.brinelia.cuavgs.utils.CommonUtil;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.SettingsUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

/**
 * Screen state lives in a few instance fields that the message methods share: pushNewsList, db and
 * dbLastTime. The static INSTANCE gives other code a handle to the activity.
 */
public final class MainActivity extends BaseActivity<MainActivityBinding> {

    private static final String TAG = "MainActivity";
    /**
     * In-memory message box: rows loaded from the database, then entries appended by
     * writeDataBase. The same list object is posted to ApplicationModel every time. writeDataBase
     * and updateDB lock on it. readDataBase fills it without the lock, but it does so before any
     * fetch is sent or the push handler is registered.
     */
    private List<PushNewsModel> pushNewsList = new LinkedList<>();
    /**
     * Per-user database. It stays null when the user cid is null, and in that case neither
     * readDataBase nor the push handler, which both write through it, is set up.
     */
    private SQLiteDatabase db;
    /**
     * Newest message timestamp seen so far, in the server's timestamp units. It is mirrored in the
     * NewsLast table and is the starting point for the next server query.
     */
    private long dbLastTime;
    /**
     * When true, invitation dialogs open on this activity; otherwise they open on the
     * application's current activity.
     */
    private boolean intoFlightActivityFlag;
    /**
     * Set on each creation, so it points to the most recently created instance. Nothing in this
     * class clears it.
     */
    public static MainActivity INSTANCE;
    /**
     * Created just before the update dialog is shown, so the dialog's OK handler has a task to
     * start the download with.
     */
    AppUpdateDownloadTask appUpdateDownloadTask;
    /**
     * Sixteen header backgrounds; initNavHeaderBinding picks one at random each time the activity
     * is created.
     */
    private final int[] picList = new int[]{R.drawable.nav_bg_1, R.drawable.nav_bg_2, R.drawable.nav_bg_3, R.drawable.nav_bg_4, R.drawable.nav_bg_5, R.drawable.nav_bg_6, R.drawable.nav_bg_7, R.drawable.nav_bg_8, R.drawable.nav_bg_9, R.drawable.nav_bg_10, R.drawable.nav_bg_11, R.drawable.nav_bg_12, R.drawable.nav_bg_13, R.drawable.nav_bg_14, R.drawable.nav_bg_15, R.drawable.nav_bg_16};

    /**
     * Read only when an invitation dialog is shown in writeDataBase, to choose the activity that
     * hosts it.
     */
    public void setIntoFlightActivityFlag(boolean intoFlightActivityFlag) {
        this.intoFlightActivityFlag = intoFlightActivityFlag;
    }

    @Override
    protected int layoutId() {
        return R.layout.main_activity;
    }

    @Override
    protected void initDataBindingProperties(MainActivityBinding mainActivityBinding) {
        // Assigned before the setup steps below run.
        INSTANCE = this;
        initNavHeaderBinding(mainActivityBinding);
        iniToolbar(mainActivityBinding);
        iniMainFragment();
        initItemSelectedListener(mainActivityBinding);
        // 消息盒子
        mainActivityBinding.setUnReadNews(ApplicationModel.getInstance().getNumberOfUnread());
        // 检查更新
        if (!GsApplication.getApplication().getShowUpdateInfo()) {
            // The flag lives on the application and is set before the check starts. The update
            // check therefore runs once per process, not once per activity creation, even if the
            // first check has not finished.
            GsApplication.getApplication().setShowUpdateInfo(true);
            checkUpdate();
        }
        // 读取数据库中消息
        String userCid = ApplicationModel.getInstance().getUserInfo().getUserCid();
        // The message database is named after the user cid, so without a cid the message box is
        // not loaded, fetched or fed by pushes on this screen.
        if (userCid != null) {
            // Each user gets a separate store, "<cid>.db", opened at schema version 2 through
            // MyDatabaseHelper.
            MyDatabaseHelper dbHelper = new MyDatabaseHelper(this, userCid + ".db", null, 2);
            db = dbHelper.getWritableDatabase();
            // Runs before the push handler is registered, so the stored list and dbLastTime are
            // loaded before a pushed message can append to them or move them forward.
            readDataBase();
            // 注册监听
            registerPushNewsProcessor();
        }
    }

    @Override
    protected void onStartHandle() {
        super.onStartHandle();
    }

    @Override
    protected void onResumeHandle() {
        super.onResumeHandle();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press; only a back press with the drawer closed
        // reaches the two-press exit handling.
        MainActivityBinding mainActivityBinding = requireBinding();
        if (mainActivityBinding.dlMain.isDrawerOpen(GravityCompat.START)) {
            mainActivityBinding.dlMain.closeDrawer(GravityCompat.START);
        } else {
            triggerTowBackExit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 105 is the one the gallery menu item requests with. Each case re-reads the current
        // permission state instead of reading grantResults.
        switch (requestCode) {
            case 100:
                // Every requested permission is checked again; a missing one is only logged, and
                // nothing is retried or opened.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        // 某一权限请求失败
                        Logger.e("GeneralLog", "权限申请失败");
                    }
                }
                break;
            case 105:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showShortToastN(MainActivity.this, R.string.permission_WRITE_EXTERNAL_STORAGE);
                } else {
                    // Granting the storage permission opens the gallery, the same result the menu
                    // item gives when the permission is already held.
                    startActivity(MainGalleryActivity.class);
                }
                break;
            case 104:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showShortToastN(MainActivity.this, R.string.permission_CAMERA);
                } else {
                    // The QR screen is started with FLAG_ACTIVITY_NO_HISTORY, so it does not stay
                    // in the back stack once the user leaves it.
                    startActivity(QrCodeActivity.class, Intent.FLAG_ACTIVITY_NO_HISTORY);
                }
                break;
            default:
                break;
        }
    }

    private void initNavHeaderBinding(MainActivityBinding mainActivityBinding) {
        // A local LiveData feeds the header. A null or empty nickname shows as an empty string
        // instead of null. A nickname delivered by the observer after this setup replaces the
        // not-logged-in text set below.
        MutableLiveData<String> nicknameLiveData = new MutableLiveData<>();
        nicknameLiveData.setValue("");
        getApplicationModel().getUserInfo().getNickname().observe(this, nickname -> {
            if (TextUtils.isEmpty(nickname)) {
                nicknameLiveData.setValue("");
            } else {
                nicknameLiveData.setValue(nickname);
            }
        });
        // 未登录时显示未登录提示
        if (!Optional.ofNullable(getGsApplication().getAs101ClientContext()).filter(AbstractClientContext::isLogged).isPresent()) {
            nicknameLiveData.setValue(getString(R.string.noLogin));
        }
        mainActivityBinding.setNickname(nicknameLiveData);
        // 给nav_header_include 随机设置背景
        Random rand = new Random();
        // nextInt(picList.length) returns 0 to 15, so every index is in range and each background
        // is equally likely.
        int res = picList[rand.nextInt(picList.length)];
        mainActivityBinding.navHeadInclude.rlMainNavHeader.setBackgroundResource(res);
    }

    private void iniMainFragment() {
        MainFragment mainFragment = new MainFragment();
        // replace swaps out any fragment already in the container, such as one restored after
        // recreation, instead of adding a second one on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.mainFragmentFl, mainFragment, "mainFragment").commit();
    }

    private void iniToolbar(MainActivityBinding mainActivityBinding) {
        // 侧滑菜单开关
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, mainActivityBinding.dlMain, mainActivityBinding.toolbar, R.string.main_nav_open, R.string.main_nav_close);
        // The toggle must be added as a drawer listener so its icon follows drawer slides.
        // syncState then sets the icon to match the drawer's current open or closed state.
        mainActivityBinding.dlMain.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    private void initItemSelectedListener(MainActivityBinding mainActivityBinding) {
        // Each item only starts another screen. Returning false tells NavigationView not to mark
        // the tapped item as selected.
        mainActivityBinding.nav.setNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.itemAboutUs:
                    startActivity(MainAboutUsActivity.class);
                    break;
                case R.id.itemGallery:
                    // The gallery needs write storage access. Without it the request goes out with
                    // code 105, and onRequestPermissionsResult opens the gallery if the user
                    // grants it.
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(MainGalleryActivity.class);
                    } else {
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 105);
                    }
                    break;
                case R.id.itemFeedback:
                    startActivity(MainFeedbackActivity.class);
                    break;
                case R.id.itemMyTrml:
                    startActivity(TrmlActivity.class);
                    break;
                case R.id.itemSetting:
                    startActivity(SettingActivity.class);
                    break;
                case R.id.itemUseTeam:
                    startActivity(TeamActivity.class);
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    private void checkUpdate() {
        // The dialog work is wrapped in runOnUiThread, so it runs on the main thread whichever
        // thread delivers this callback.
        SettingsUtils.checkUpdate((result, updateInfo) -> {
            if (!result) {
                ToastUtil.showShortToastN(MainActivity.this, R.string.global_update_fetch_info_failed);
                return;
            }
            String language = ApplicationModel.getInstance().getSpSystemConfigModel().getLanguage(MainActivity.this);
            // Chinese release notes are shown only when the app language equals the simplified
            // Chinese language code; every other language gets the English text.
            String info = Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language) ? updateInfo.getContentChinese() : updateInfo.getContentEnglish();
            // An update is offered only when compareVersion returns exactly -1 and the installed
            // version string is not empty; 0, 1 or any other result shows nothing.
            if (SettingsUtils.compareVersion(SettingsUtils.getVersion(MainActivity.this), updateInfo.getVersion()) == -1 && !TextUtils.isEmpty(SettingsUtils.getVersion(MainActivity.this))) {
                runOnUiThread(() -> {
                    appUpdateDownloadTask = new AppUpdateDownloadTask(MainActivity.this);
                    DialogUtils.showCommonDialog(MainActivity.this, getString(R.string.global_update_has), info, new DialogUtils.DialogImp() {
                        @Override
                        public void onOk() {
                            // This handler does not request storage permission. Without it the
                            // user only gets a toast, and the download does not start.
                            if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                if (appUpdateDownloadTask != null) {
                                    appUpdateDownloadTask.downloadFile(updateInfo.getUrl(), "CUAV GS.apk");
                                } else {
                                    ToastUtil.showShortToastN(R.string.global_update_task_failed);
                                }
                            } else {
                                ToastUtil.showShortToastN(R.string.global_update_task_unauthorized);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                });
            }
        });
    }

    public void toUserInfoActivity(View view) {
        // Logged-in users open their profile. With no client context, or one that is not logged
        // in, the login screen opens instead.
        if (Optional.ofNullable(getGsApplication().getAs101ClientContext()).filter(AbstractClientContext::isLogged).isPresent()) {
            startActivity(UserInfoActivity.class);
        } else {

            startActivity(LoginActivity.class);
        }
    }

    public void toPushNewsActivity(View view) {
        startActivity(NewsActivity.class);
    }

    private void requestNumberOfUnReadNews() {
        // Without a client context no request is sent, and the unread count keeps whatever value
        // it already has.
        As101ClientContext as101ClientContext = getGsApplication().getAs101ClientContext();
        if (Objects.nonNull(as101ClientContext)) {
            as101ClientContext.request(new As101Body0x00e0(), As101Body0x80e0.class, (context, msg, response) -> {
                // 刷新消息盒子
                ApplicationModel.getInstance().getNumberOfUnread().postValue(response.getNumberOfUnread());
            }).exceptionally(ex -> {
                Logger.e(TAG, "Send AS101-0x00e0 failed.", ex);
                return null;
            });
        }
    }

    /**
     * Every pushed 0x80e6 body that reaches the service's processor factory is handed to
     * processorAs101body0x80e6. Registration happens only after readDataBase has loaded the local
     * state.
     */
    private void registerPushNewsProcessor() {
        GsApplication.getApplication().getAs101ServiceContext().getMsgProcessorFactory()
                .addProcessor(As101Body0x80e6.class, (context, msg, response) -> {
                            processorAs101body0x80e6(context, msg, response);
                        }
                );
    }

    /**
     * Pushed messages are stored with newsMsg true, which is what lets an invitation open its
     * dialog. The unread count is bumped only when it already has a value (readDataBase gives it
     * one); a null count is left alone.
     */
    private void processorAs101body0x80e6(As101ClientContext context, Message<As101Body0x80e6> msg, As101Body0x80e6 response) {
        // 写入数据库(通知)
        writeDataBase(context, response.getMessageTypeEnum(), response.getMessageContent(), response.getMessageId(), response.getTimestamp(), true);
        // 更新未读消息数量
        Integer num = ApplicationModel.getInstance().getNumberOfUnread().getValue();
        // The count is incremented locally and posted, so 3 becomes 4. postValue lets this run on
        // any thread.
        if (num != null) ApplicationModel.getInstance().getNumberOfUnread().postValue(++num);
    }

    /**
     * Asks for messages of type 0 whose timestamp is strictly greater than the given value
     * (compare GT). The reply goes to expectation80e3Response, which may call back here for the
     * next page.
     */
    private void requestAs101Body0x00e3(long dbLastTime) {
        As101ClientContext as101ClientContext = getGsApplication().getAs101ClientContext();
        if (Objects.nonNull(as101ClientContext)) {
            as101ClientContext.request(new As101Body0x00e3().setMessageType(0).
                    setCompare(MessageQueryCompareEnum.MESSAGE_QUERY_COMPARE_GT).setQueryTimestamp(dbLastTime), As101Body0x80e3.class, (context, msg, response) -> {
                expectation80e3Response(context, response);
            }).exceptionally(ex -> {
                Logger.e(TAG, "Send AS101-0x00e3 failed.", ex);
                return null;
            });
        }
    }

    /**
     * Each listed message is fetched in full with 0x00e5 and stored with newsMsg false, so fetched
     * invitations never open a dialog. The content requests are all sent without waiting for one
     * another. Replies can arrive in any order, which is why writeDataBase only ever moves
     * dbLastTime forward. A reply with zero messages ends the chain.
     */
    private void expectation80e3Response(As101ClientContext context, As101Body0x80e3 response) {
        // 0x00e5
        if (response.getNumberOfMessage() > 0) {
            for (MessageBaseInfo bs : response.getMessageBaseInfoList()) {
                context.request(new As101Body0x00e5().setMessageId(bs.getMessageId()).setMessageType(bs.getMessageTypeEnum()), As101Body0x80e5.class, (con, msg, res) -> {
                    // 写入数据库(新内容)
                    writeDataBase(context, res.getMessageTypeEnum(), res.getMessageContent(), res.getMessageId(), res.getMessageTimestamp(), false);
                }).exceptionally(ex -> {
                    Logger.e(TAG, "Send AS101-0x00e5 failed.", ex);
                    return null;
                });
            }
            // 递归更新新内容
            if (response.getNumberOfMessage() >= 10) {
                // Continues from nextQueryTimestamp exactly as given, without the +10 that
                // readDataBase adds to the first query.
                requestAs101Body0x00e3(response.getNextQueryTimestamp());
            }
        }
    }

    /**
     * Reads every stored News row in the order the query returns them and turns each into a
     * PushNewsModel for the message box. It then sets up the baseline timestamp and starts the
     * server fetch.
     */
    private void readDataBase() {
        Cursor cursor = db.query("News", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                long msgId = cursor.getLong(cursor.getColumnIndex("msgId"));
                long timeStamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                int invitation = cursor.getInt(cursor.getColumnIndex("invitation"));
                int invitationResult = cursor.getInt(cursor.getColumnIndex("invitationResult"));
                // Stored timestamps are formatted again on each load, in the same "yyyy-MM-dd
                // HH:mm" pattern writeDataBase uses.
                String time = MathUtils.stampToData(timeStamp, "yyyy-MM-dd HH:mm");
                // 添加到消息盒子
                if (content != null) {
                    pushNewsList.add(PushNewsModel.builder().messageId(msgId).time(time).messageContent(content).messageEnum(type).invitation(invitation).invitationResult(invitationResult).build());
                }
            } while (cursor.moveToNext());
            // After the loop the cursor has rows, so moveToLast succeeds and the loaded list is
            // posted once. With an empty table nothing is posted, and ApplicationModel keeps its
            // previous value.
            if (cursor.moveToLast()) {
                ApplicationModel.getInstance().getPushNewsList().postValue(pushNewsList);
            }
        }
        cursor.close();
        Cursor cursorLast = db.query("NewsLast", null, null, null, null, null, null);
        // With a stored NewsLast row, the server is asked for the unread count and fetching
        // resumes from the stored time. Without one, the count starts at 0 and the current time
        // becomes the baseline, so messages older than this first start are never fetched.
        if (cursorLast.moveToFirst()) {
            // 向服务器请求未读数量
            requestNumberOfUnReadNews();
            // 更新最近时间
            dbLastTime = cursorLast.getLong(cursorLast.getColumnIndex("timeStamp"));
        } else {
            // setValue is used because this runs from initDataBindingProperties on the main
            // thread.
            ApplicationModel.getInstance().getNumberOfUnread().setValue(0);
            // 当前时间
            dbLastTime = System.currentTimeMillis();
            ContentValues addValues = new ContentValues();
            addValues.put("timeStamp", dbLastTime);
            // replace writes the single baseline row that later writeDataBase calls update.
            db.replace("NewsLast", null, addValues);
            addValues.clear();
        }
        cursorLast.close();
        // The first query starts 10 units past the stored time. For example, a stored 1000 asks
        // for timestamps greater than 1010.
        requestAs101Body0x00e3(dbLastTime + 10);
    }

    /**
     * Turns one message into display text and a type label from string resources. It applies the
     * message's effect to the cached team models, moves dbLastTime forward, appends an entry to
     * pushNewsList and stores a News row. The newsMsg flag is true only for pushed messages, and
     * only then can an invitation open its dialog.
     */
    private void writeDataBase(As101ClientContext context, MessageEnum messageEnum, MessageContent messageContent, long messageId, long messageTimestamp, boolean newsMsg) {
        MutableLiveData<List<TeamModel>> teamList = ApplicationModel.getInstance().getTeamList();
        // Every new entry starts with invitationResult 0. For invitations, updateDB later stores 1
        // for agree, 2 for refuse and 0 for ignore.
        int invitationResult = 0;
        String time = MathUtils.stampToData(messageTimestamp, "yyyy-MM-dd HH:mm");
        String type;
        String content = "";
        int invitation = 1;
        String userCid = ApplicationModel.getInstance().getUserInfo().getUserCid();
        // A null messageEnum makes this switch throw NullPointerException. Each case casts
        // messageContent to the content class of its type.
        switch (messageEnum) {
            case MESSAGE_TYPE_TEAM_MEMBER_LEFT: {
                TeamMemberLeftMessageContent tm = (TeamMemberLeftMessageContent) messageContent;
                content = String.format(getString(R.string.news_member_left), tm.getMemberNicknameString(), tm.getTeamNameString());
                type = getString(R.string.news_type_left);
                // 若存在于列表中，清除该成员
                if (teamList.getValue() != null) {
                    for (TeamModel t : teamList.getValue()) {
                        if (Objects.equals(tm.getTeamCidString(), t.getTeamCid())) {
                            // The member list backs the team screen's adapter, so it is edited on
                            // the UI thread.
                            runOnUiThread(() -> Optional.ofNullable(t.getTeamMemberList().getValue()).ifPresent(teamMemberInfoModels -> {
                                Iterator<TeamMemberInfoModel> it = teamMemberInfoModels.iterator();
                                while (it.hasNext()) {
                                    TeamMemberInfoModel s = it.next();
                                    if (Objects.equals(s.getMemberCid(), tm.getMemberCidString())) {
                                        it.remove();
                                        t.getTeamMemberList().postValue(teamMemberInfoModels);
                                        t.getNumberOfMember().postValue(teamMemberInfoModels.size());
                                    }
                                }
                            }));
                            // Any terminal whose pilot or manager was the departing member is
                            // handed to the team owner. The owner's cid is set directly, and the
                            // owner's name is copied from its LiveData's current value.
                            Optional.ofNullable(t.getTeamTrmlList().getValue()).ifPresent(teamTrmlInfoModels -> {
                                for (TeamTrmlInfoModel r : teamTrmlInfoModels) {
                                    if (Objects.equals(r.getPilotCid(), tm.getMemberCidString())) {
                                        r.setPilotCid(t.getTeamOwnerCid());
                                        r.getPilotName().postValue(t.getTeamOwnerName().getValue());
                                    }
                                    if (Objects.equals(r.getManagerCid(), tm.getMemberCidString())) {
                                        r.setManagerCid(t.getTeamOwnerCid());
                                        r.getManagerName().postValue(t.getTeamOwnerName().getValue());
                                    }
                                }
                            });
                        }
                    }
                    // 若存在于列表中，后退出该战队
                    Optional.ofNullable(teamList.getValue()).ifPresent(teamModels -> {
                        Iterator<TeamModel> it = teamModels.iterator();
                        while (it.hasNext()) {
                            TeamModel t = it.next();
                            if (Objects.equals(t.getTeamCid(), tm.getTeamCidString()) && Objects.equals(userCid, tm.getMemberCidString())) {
                                it.remove();
                                teamList.postValue(teamModels);
                            }
                        }
                    });
                }
                // Only invitations are flagged; every other message type stores invitation 0.
                invitation = 0;
            }
            break;
            case MESSAGE_TYPE_TEAM_MEMBER_REMOVED: {
                TeamMemberRemovedMessageContent tm = (TeamMemberRemovedMessageContent) messageContent;
                // Handled the same way as a member leaving. The text also names the operator who
                // removed the member.
                content = String.format(getString(R.string.news_member_removed), tm.getOperatorNicknameString(), tm.getTeamNameString(), tm.getMemberNicknameString());
                type = getString(R.string.news_type_removed);
                if (teamList.getValue() != null) {
                    for (TeamModel t : teamList.getValue()) {
                        if (Objects.equals(tm.getTeamCidString(), t.getTeamCid())) {
                            runOnUiThread(() -> Optional.ofNullable(t.getTeamMemberList().getValue()).ifPresent(teamMemberInfoModels -> {
                                Iterator<TeamMemberInfoModel> it = teamMemberInfoModels.iterator();
                                while (it.hasNext()) {
                                    TeamMemberInfoModel s = it.next();
                                    if (Objects.equals(s.getMemberCid(), tm.getMemberCidString())) {
                                        it.remove();
                                        t.getTeamMemberList().postValue(teamMemberInfoModels);
                                        t.getNumberOfMember().postValue(teamMemberInfoModels.size());
                                    }
                                }
                            }));
                            Optional.ofNullable(t.getTeamTrmlList().getValue()).ifPresent(teamTrmlInfoModels -> {
                                for (TeamTrmlInfoModel r : teamTrmlInfoModels) {
                                    if (Objects.equals(r.getPilotCid(), tm.getMemberCidString())) {
                                        r.setPilotCid(t.getTeamOwnerCid());
                                        r.getPilotName().postValue(t.getTeamOwnerName().getValue());
                                    }
                                    if (Objects.equals(r.getManagerCid(), tm.getMemberCidString())) {
                                        r.setManagerCid(t.getTeamOwnerCid());
                                        r.getManagerName().postValue(t.getTeamOwnerName().getValue());
                                    }
                                }
                            });
                        }
                    }
                    // 若存在于列表中，后退出该战队
                    Optional.ofNullable(teamList.getValue()).ifPresent(teamModels -> {
                        Iterator<TeamModel> it = teamModels.iterator();
                        while (it.hasNext()) {
                            TeamModel t = it.next();
                            if (Objects.equals(t.getTeamCid(), tm.getTeamCidString()) && Objects.equals(userCid, tm.getMemberCidString())) {
                                it.remove();
                                teamList.postValue(teamModels);
                            }
                        }
                    });
                }
                invitation = 0;
            }
            break;
            case MESSAGE_TYPE_ACCESS_TRML_ROLE_MODIFIED: {
                AccessTrmlModifiedMessageContent ati = (AccessTrmlModifiedMessageContent) messageContent;
                content = String.format(
                        getString(R.string.news_role_true), ati.getOperatorNicknameString(), ati.getTeamNameString(), ati.getTrmlRemarkString(), getString(ati.getAccessTrmlRoleEnum() == AccessTrmlRoleEnum.ACCESS_TRML_ROLE_PILOT ? R.string.news_pilot : R.string.news_manager),
                        ati.getNewAccessTrmlRoleMemberNickname().getString(), ati.getOldAccessTrmlRoleMemberNicknameString());
                type = getString(R.string.news_type_modify_role);
                if (teamList.getValue() != null) {
                    for (TeamModel t : teamList.getValue()) {
                        if (Objects.equals(t.getTeamCid(), ati.getTeamCidString())) {
                            Optional.ofNullable(t.getTeamTrmlList().getValue()).ifPresent(teamTrmlInfoModels -> {
                                for (TeamTrmlInfoModel r : teamTrmlInfoModels) {
                                    if (Objects.equals(r.getTrmlCid(), ati.getTrmlCidString())) {
                                        if (ati.getAccessTrmlRoleEnum() == AccessTrmlRoleEnum.ACCESS_TRML_ROLE_PILOT) {
                                            r.getPilotName().postValue(ati.getNewAccessTrmlRoleMemberNicknameString());
                                            r.setPilotCid(ati.getNewAccessTrmlRoleMemberCidString());
                                            // 改变权限
                                            r.getAccessTrmlRole().postValue(CommonUtil.setAccessTrmlRole(userCid, r.getManagerCid(), ati.getNewAccessTrmlRoleMemberCidString(), t.getTeamOwnerCid()));
                                        } else {
                                            r.getManagerName().postValue(ati.getNewAccessTrmlRoleMemberNicknameString());
                                            r.setManagerCid(ati.getNewAccessTrmlRoleMemberCidString());
                                            // 改变权限
                                            r.getAccessTrmlRole().postValue(CommonUtil.setAccessTrmlRole(userCid, ati.getNewAccessTrmlRoleMemberCidString(), r.getPilotCid(), t.getTeamOwnerCid()));
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
                invitation = 0;
            }
            break;
            case MESSAGE_TYPE_TEAM_DISBANDED: {
                TeamDisbandedMessageContent ct = (TeamDisbandedMessageContent) messageContent;
                content = String.format(getString(R.string.news_team_disband), ct.getOperatorNicknameString(), ct.getTeamNameString());
                type = getString(R.string.news_type_disband);
                // 若存在于列表中，后移除该战队
                Optional.ofNullable(teamList.getValue()).ifPresent(teamModels -> {

                    Iterator<TeamModel> it = teamModels.iterator();
                    while (it.hasNext()) {
                        TeamModel t = it.next();
                        if (Objects.equals(ct.getTeamCidString(), t.getTeamCid())) {
                            it.remove();
                            teamList.postValue(teamModels);
                        }
                    }
                });
                invitation = 0;
            }
            break;
            case MESSAGE_TYPE_TEAM_NAME_MODIFIED: {
                TeamNameModifiedMessageContent c = (TeamNameModifiedMessageContent) messageContent;
                content = String.format(getString(R.string.news_teamName_modified), c.getOperatorNicknameString(), c.getOldTeamNameString(), c.getNewTeamNameString());
                type = getString(R.string.news_type_teamName);
                // The name LiveData of the first matching team gets the new name. The whole list
                // is then posted again even when no team matched, so list observers refresh either
                // way.
                Optional.ofNullable(teamList.getValue()).ifPresent(teamModels -> {
                    for (TeamModel t : teamModels) {
                        if (Objects.equals(t.getTeamCid(), c.getTeamCidString())) {
                            t.getTeamName().postValue(c.getNewTeamNameString());
                            break;
                        }
                    }
                    teamList.postValue(teamModels);
                });
                invitation = 0;
            }
            break;
            case MESSAGE_TYPE_TEAM_BIND_TRML: {
                TeamBindTrmlMessageContent c = (TeamBindTrmlMessageContent) messageContent;
                content = String.format(getString(R.string.news_bind_trml), c.getOperatorNicknameString(), c.getTeamNameString(), c.getTrmlRemarkString());
                type = getString(R.string.news_type_bind);
                // For each matching cached team, the new terminal's details are requested.
                // expectation80b9Response adds the terminal to that team once the details arrive.
                Optional.ofNullable(teamList.getValue()).ifPresent(teamModels -> {
                    for (TeamModel t : teamModels) {
                        if (Objects.equals(t.getTeamCid(), c.getTeamCidString())) {
                            // 请求新绑定 trml 的信息
                            TeamTrmlDetailHelper.request00b9(
                                    new As101Body0x00b9().setTrmlCid(c.getTrmlCidString()), expectation80b9Response(c.getOperatorCidString(), c.getOperatorNicknameString(), t));
                        }
                    }
                });
                invitation = 0;
            }
            break;
            case MESSAGE_TYPE_TEAM_UNBIND_TRML: {
                TeamUnbindTrmlMessageContent c = (TeamUnbindTrmlMessageContent) messageContent;
                content = String.format(getString(R.string.news_unbind_trml), c.getOperatorNicknameString(), c.getTeamNameString(), c.getTrmlRemarkString());
                type = getString(R.string.news_type_unbind);
                if (teamList.getValue() != null) {
                    for (TeamModel t : teamList.getValue()) {
                        if (Objects.equals(c.getTeamCidString(), t.getTeamCid())) {
                            // Removes the terminal from the team's own list and posts the new
                            // count. The global list below is matched by terminal cid alone, not
                            // by team.
                            Optional.ofNullable(t.getTeamTrmlList().getValue()).ifPresent(r -> {
                                Iterator<TeamTrmlInfoModel> it = r.iterator();
                                while (it.hasNext()) {
                                    TeamTrmlInfoModel s = it.next();
                                    if (Objects.equals(s.getTrmlCid(), c.getTrmlCidString())) {
                                        it.remove();
                                        t.getTeamTrmlList().postValue(r);
                                        t.getNumberOfTrml().postValue(r.size());
                                    }
                                }
                            });
                        }
                    }
                }
                // 若存在于 allTeamTrmlList 中，清除该 trml
                Optional.ofNullable(ApplicationModel.getInstance().getAllTeamTrmlList().getValue()).ifPresent(teamTrmlInfoModels -> {
                    Iterator<TeamTrmlInfoModel> it = teamTrmlInfoModels.iterator();
                    while (it.hasNext()) {
                        TeamTrmlInfoModel s = it.next();
                        if (Objects.equals(s.getTrmlCid(), c.getTrmlCidString())) {
                            it.remove();
                            ApplicationModel.getInstance().getAllTeamTrmlList().postValue(teamTrmlInfoModels);
                        }
                    }
                });
                invitation = 0;
            }
            break;
            case MESSAGE_TYPE_TEAM_TRML_REMARK_MODIFIED: {
                TeamTrmlRemarkModifiedMessageContent c = (TeamTrmlRemarkModifiedMessageContent) messageContent;
                content = String.format(getString(R.string.news_trmlRemark_modified), c.getOperatorNickname(), c.getTeamNameString(), c.getOldTrmlRemarkString(), c.getNewTrmlRemarkString());
                type = getString(R.string.news_type_trmlName);
                Optional.ofNullable(teamList.getValue()).ifPresent(teamModels -> {
                    for (TeamModel t : teamModels) {
                        if (Objects.equals(c.getTeamCidString(), t.getTeamCid())) {
                            // Only the remark LiveData of matching terminals changes; the terminal
                            // list itself is not posted again.
                            Optional.ofNullable(t.getTeamTrmlList().getValue()).ifPresent(r -> {
                                for (TeamTrmlInfoModel s : r) {
                                    if (Objects.equals(s.getTrmlCid(), c.getTrmlCidString())) {
                                        s.getRemark().postValue(c.getNewTrmlRemarkString());
                                    }
                                }
                            });
                        }
                    }
                });
                invitation = 0;
            }
            break;
            case MESSAGE_TYPE_TEAM_MEMBER_JOINED: {
                TeamMemberJoinedMessageContent c = (TeamMemberJoinedMessageContent) messageContent;
                content = String.format(getString(R.string.news_member_joined), c.getOperatorNickname(), c.getMemberNicknameString(), c.getTeamNameString());
                type = getString(R.string.news_type_memberJoined);
                Optional.ofNullable(teamList.getValue()).ifPresent(teamModels -> {
                    for (TeamModel t : teamModels) {
                        if (Objects.equals(c.getTeamCidString(), t.getTeamCid())) {
                            Optional.ofNullable(t.getTeamMemberList().getValue()).ifPresent(s -> {
                                // 将该成员新增
                                TeamMemberInfoModel teamMemberInfoModel = new TeamMemberInfoModel();
                                teamMemberInfoModel.getMemberName().postValue(c.getMemberNicknameString());
                                teamMemberInfoModel.setMemberCid(c.getMemberCidString());
                                teamMemberInfoModel.setTeamCid(c.getTeamCidString());
                                teamMemberInfoModel.setMemberNameSort(c.getMemberNicknameString());
                                // 判断该成员是否为队长
                                if (Objects.equals(t.getTeamOwnerCid(), c.getMemberCidString())) {
                                    teamMemberInfoModel.getOwner().postValue(true);
                                    teamMemberInfoModel.setOwnerSort(true);
                                } else {
                                    teamMemberInfoModel.getOwner().postValue(false);
                                    teamMemberInfoModel.setOwnerSort(false);
                                }
                                s.add(teamMemberInfoModel);
                                CommonUtil.sortTeamMember(s);
                                t.getTeamMemberList().postValue(s);
                                t.getNumberOfMember().postValue(s.size());
                            });
                        }
                    }
                });
                // 若本人加入了新战队，刷新战队信息
                if (Objects.equals(userCid, c.getMemberCidString())) {
                    context.getServiceContext().process(TeamInfoRequestEvent.INSTANCE);
                }
                invitation = 0;
            }
            break;
            case MESSAGE_TYPE_TEAM_INVITATION: {
                TeamInvitationMessageContent c = (TeamInvitationMessageContent) messageContent;
                type = getString(R.string.news_type_invite);
                String info = String.format(getString(R.string.news_invitation), c.getOperatorNicknameString(), c.getTeamName());
                String s = String.format(getString(R.string.news_invitation), c.getOperatorNicknameString(), c.getTeamName());
                content = info;
                // Only pushed invitations open a dialog. Invitations found by the startup fetch
                // are just listed and stored.
                if (newsMsg) {
                    // 弹窗
                    runOnUiThread(() -> DialogUtils.showInvitationDialog(intoFlightActivityFlag ? this : getGsApplication().getCurrentActivity(), getString(R.string.news_type_invite), s, new DialogUtils.InvitationDialogImp() {
                        @Override
                        public void refuse() {
                            singleNewsHasRead(context, messageId, MessageEnum.MESSAGE_TYPE_TEAM_INVITATION);
                            replyInvitationMsg(context, messageId, false);
                            // A refusal sends the rejection reply and stores result 2.
                            updateDB(messageId, 2);
                        }

                        @Override
                        public void ignore() {
                            singleNewsHasRead(context, messageId, MessageEnum.MESSAGE_TYPE_TEAM_INVITATION);
                            // Ignoring sends no reply and stores 0, the same value a new message
                            // starts with.
                            updateDB(messageId, 0);
                        }

                        @Override
                        public void agree() {
                            singleNewsHasRead(context, messageId, MessageEnum.MESSAGE_TYPE_TEAM_INVITATION);
                            replyInvitationMsg(context, messageId, true);
                            // Agreeing sends the consent reply and stores result 1.
                            updateDB(messageId, 1);
                        }
                    }));
                }
                invitation = 1;
            }
            break;
            case MESSAGE_TYPE_TEAM_INVITATION_REPLIED: {
                TeamInvitationRepliedMessageContent c = (TeamInvitationRepliedMessageContent) messageContent;
                // The consent result selects the agree text; every other result value selects the
                // refuse text.
                content = String.format(getString(R.string.news_invitation_result), c.getInviteeNicknameString(), getString(c.getInvitationResultEnum() == MessageTeamInvitationResultEnum.MESSAGE_TEAM_INVITATION_RESULT_CONSENT ? R.string.news_invitation_agree : R.string.news_invitation_refuse), c.getTeamName());
                type = getString(R.string.news_type_invite_result);
                invitation = 0;
            }
            break;
            default:
                // Unknown message types keep the empty content and get an empty type label, but
                // are still listed and stored.
                type = "";
                invitation = 0;
        }
        // dbLastTime only moves forward, so replies that arrive out of order cannot move it back.
        // The update has no where clause, so every NewsLast row gets the new time.
        if (dbLastTime < messageTimestamp) {
            dbLastTime = messageTimestamp;
            //更新最近一条记录
            ContentValues updateValues = new ContentValues();
            updateValues.put("timeStamp", dbLastTime);
            db.update("NewsLast", updateValues, null, null);
            updateValues.clear();
        }
        // 添加到消息盒子
        synchronized (pushNewsList) {
            pushNewsList.add(PushNewsModel.builder().messageId(messageId).time(time).messageContent(content).messageEnum(type).invitation(invitation).invitationResult(invitationResult).build());
        }
        // The same list object is posted after each append, outside the lock.
        ApplicationModel.getInstance().getPushNewsList().postValue(pushNewsList);
        // These columns are the ones readDataBase reads back when the screen is next created.
        ContentValues addValues = new ContentValues();
        addValues.put("msgId", messageId);
        addValues.put("timeStamp", messageTimestamp);
        addValues.put("content", content);
        addValues.put("type", type);
        addValues.put("invitationResult", invitationResult);
        addValues.put("invitation", invitation);
        db.replace("News", null, addValues);
        addValues.clear();
    }

    /**
     * Applies an invitation choice: every list entry with this message id gets the new result, and
     * the list is posted after each match. The stored row with the same msgId is then updated so
     * the choice survives a reload.
     */
    final void updateDB(long messageId, int invite) {
        // 刷新邀请内容及选择
        synchronized (pushNewsList) {
            for (PushNewsModel pushModel : pushNewsList) {
                if (Objects.equals(pushModel.getMessageId(), messageId)) {
                    pushModel.setInvitationResult(invite);
                    ApplicationModel.getInstance().getPushNewsList().postValue(pushNewsList);
                }
            }
        }
        // 同时改变数据库
        ContentValues updateValues = new ContentValues();
        updateValues.put("invitationResult", invite);
        // The id is passed as a string bind argument for the "msgId = ?" clause.
        db.update("News", updateValues, "msgId = ?", new String[]{String.valueOf(messageId)});
        updateValues.clear();
    }

    /**
     * Asks the server to mark one message as read. Only when the server confirms does the local
     * unread count drop by one. It never goes below 0: 1 becomes 0, while 0 and null are left as
     * they are.
     */
    final void singleNewsHasRead(As101ClientContext context, long newsId, MessageEnum messageEnum) {
        context.request(new As101Body0x00e1().setMessageId(newsId).setMessageType(messageEnum), As101Body0x80e1.class, (con, msg, ret) -> {
            if (ret.getMarkResult()) {
                Integer num = ApplicationModel.getInstance().getNumberOfUnread().getValue();
                if (num != null && num > 0) {
                    ApplicationModel.getInstance().getNumberOfUnread().postValue(--num);
                }
            }
        }).exceptionally(ex -> {
            // A failed request is logged and swallowed, and the unread count stays unchanged.
            Logger.e(TAG, "Send AS101-0x00e1 failed.", ex);
            return null;
        });
    }

    /**
     * Sends the user's answer to an invitation and reports the server's result as a toast. Only
     * the consent result uses showShortToastY; every other result, including any value not listed,
     * uses showShortToastN.
     */
    final void replyInvitationMsg(As101ClientContext context, long messageId, boolean consent) {
        context.request(new As101Body0x00d3().setMessageId(messageId).setInvitationReply(consent ? TeamInvitationReplyEnum.TEAM_INVITATION_REPLY_AGREED : TeamInvitationReplyEnum.TEAM_INVITATION_REPLY_REJECTION), As101Body0x80d3.class, (con, msg, ret) -> {
            // A null result enum would make this switch throw NullPointerException inside the
            // response callback.
            switch (ret.getInvitationReplyResultEnum()) {
                case TEAM_INVITATION_REPLIED_RESULT_CONSENT:
                    ToastUtil.showShortToastY(MainActivity.this, R.string.news_invitation_result_consent);
                    break;
                case TEAM_INVITATION_REPLIED_RESULT_CANCEL:
                    ToastUtil.showShortToastN(MainActivity.this, R.string.news_invitation_result_cancel);
                    break;
                case TEAM_INVITATION_REPLIED_RESULT_EXPIRED:
                    ToastUtil.showShortToastN(MainActivity.this, R.string.news_invitation_result_expired);
                    break;
                case TEAM_INVITATION_REPLIED_RESULT_MEMBER_LIMIT:
                    ToastUtil.showShortToastN(MainActivity.this, R.string.news_invitation_result_member_limit);
                    break;
                case TEAM_INVITATION_REPLIED_RESULT_JOINED_LIMIT:
                    ToastUtil.showShortToastN(MainActivity.this, R.string.news_invitation_result_joined_limit);
                    break;
                case TEAM_INVITATION_REPLIED_RESULT_REJECTION:
                    ToastUtil.showShortToastN(MainActivity.this, R.string.news_invitation_result_rejection);
                    break;
                case TEAM_INVITATION_REPLIED_RESULT_TEAM_NOT_EXIST:
                    ToastUtil.showShortToastN(MainActivity.this, R.string.news_invitation_result_team_not_exist);
                    break;
                default:
                    ToastUtil.showShortToastN(MainActivity.this, R.string.news_invitation_result_error);
                    break;
            }
        }).exceptionally(ex -> {
            Logger.e(TAG, "Send AS101-0x00d3 failed.", ex);
            return null;
        });
    }

    /**
     * Builds the processor used after a terminal is bound to a team. It captures the operator and
     * the team, and turns the detail reply into a new terminal model for that team.
     */
    private ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x80b9> expectation80b9Response(String operatorCid, String operatorNickname, TeamModel teamModel) {
        return (context, message, response) -> {
            TeamTrmlInfoModel teamTrmlInfoModel = new TeamTrmlInfoModel();
            String userCid = ApplicationModel.getInstance().getUserInfo().getUserCid();
            teamTrmlInfoModel.setBrand(response.getTrmlInfo().getBrandString());
            teamTrmlInfoModel.setModel(response.getTrmlInfo().getModelString());
            // A newly bound terminal is shown online. The operator who bound it becomes both its
            // manager and its pilot.
            teamTrmlInfoModel.getOnline().postValue(true);
            teamTrmlInfoModel.setTrmlCid(response.getTrmlCidString());
            teamTrmlInfoModel.setTeamCid(teamModel.getTeamCid());
            teamTrmlInfoModel.getRemark().postValue(response.getTrmlInfo().getRemarkString());
            teamTrmlInfoModel.setManagerCid(operatorCid);
            teamTrmlInfoModel.getManagerName().postValue(operatorNickname);
            teamTrmlInfoModel.setPilotCid(operatorCid);
            teamTrmlInfoModel.getPilotName().postValue(operatorNickname);
            // Follows the user, manager, pilot, owner order used in writeDataBase, with the
            // operator in both middle places.
            teamTrmlInfoModel.getAccessTrmlRole().postValue(CommonUtil.setAccessTrmlRole(userCid, operatorCid, operatorCid, teamModel.getTeamOwnerCid()));
            // 战队 trml 列表
            Optional.ofNullable(teamModel.getTeamTrmlList().getValue()).ifPresent(s -> {
                s.add(teamTrmlInfoModel);
                // Each list is re-sorted with CommonUtil.sortTeamTrml after the insert, before it
                // is posted.
                CommonUtil.sortTeamTrml(s);
                teamModel.getTeamTrmlList().postValue(s);
                teamModel.getNumberOfTrml().postValue(s.size());
            });
            // 所有 trml 列表
            Optional.ofNullable(ApplicationModel.getInstance().getAllTeamTrmlList().getValue()).ifPresent(s -> {
                s.add(teamTrmlInfoModel);
                CommonUtil.sortTeamTrml(s);
                ApplicationModel.getInstance().getAllTeamTrmlList().postValue(s);
            });
        };
    }
}

/*
 * Loads the user's teams from the AS101 server and fills the shared team models with their
 * details, members and terminals. Each step is a request whose response handler sends the next
 * one: a team count (0x00d8) leads to paged team lists (0x00d9), then one detail request per team
 * (0x00da), paged member lists (0x00dd) and, once every member page is done, paged terminal lists
 * (0x00b8). Each terminal then runs a three-step chain (0x00b9, 0x01d0, 0x00b7) through
 * TeamTrmlDetailHelper. The last step writes the terminal into its team's list and into a list of
 * all teams' terminals. Models are found by cid or appended, so repeated queries update the same
 * objects.
 */
package net.brinelia.cuavgs.cdlt.as101.processor;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b7;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b8;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b9;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b7;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b8;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b9;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d8;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d9;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00da;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00dd;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x01d0;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d8;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d9;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80da;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80dd;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x81d0;
import net.brinelia.cdlt.codec.as101.body.team.MemberBaseInfo;
import net.brinelia.cdlt.codec.as101.body.team.TeamBaseInfo;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.body.TrmlBaseInfo;
import net.brinelia.cdlt.codec.msg.body.TrmlInfo;
import net.brinelia.cdlt.codec.type.trml.TrmlHolderEnum;
import net.brinelia.cdlt.codec.type.trml.TrmlOnlineStatusEnum;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;
import net.brinelia.cuavgs.cdlt.event.TeamInfoRequestEvent;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.team.model.TeamMemberInfoModel;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel;
import net.brinelia.cuavgs.module.team.utils.TeamTrmlDetailHelper;
import net.brinelia.cuavgs.utils.CommonUtil;

/**
 * 团队信息查询请求处理器
 * <h3>事件源</h3>
 * <ul>
 *     <li> {@link net.brinelia.cuavgs.cdlt.event.TeamInfoRequestEvent TeamInfoRequestEvent} </li>
 * </ul>
 * <h3>服务上下文</h3>
 * <ul>
 *     <li> {@link net.brinelia.cuavgs.cdlt.as101.As101ServiceContext As101ServiceContext} </li>
 * </ul>
 * <h3>依赖</h3>
 * <ul>
 *   <li> {@link ApplicationModel} 顶层数据模型 </li>
 * </ul>
 */
public final class TeamInfoRequestEventProcessor implements BiConsumer<As101ServiceContext, TeamInfoRequestEvent> {
    private static final String TAG = "Team-Info";
    /**
     * Shared by every instance and kept across queries. Entries are matched by team cid in
     * getTeamModel, and the list is emptied only by clearTeamList.
     */
    private static List<TeamModel> teamList = new LinkedList<>();
    /**
     * Terminals of all teams gathered for one query. It is emptied at the start of accept and
     * filled by the final step of each terminal chain.
     */
    private List<TeamTrmlInfoModel> allTeamTrmlList = new LinkedList<>();
    /**
     * Set each time a team's details arrive and read in the terminal step to work out the user's
     * access role, so it holds the value read at the latest 0x80da response.
     */
    private String userCid;

    @Override
    public void accept(As101ServiceContext context, TeamInfoRequestEvent event) {
        // Both guards return before anything is sent or cleared, so a query without a logged-in
        // connection leaves the previous results in place.
        final As101ClientContext clientContext = context.getClientContext();
        if (Objects.isNull(clientContext)) {
            Logger.w(TAG, "The as101 not connect, can't request trml info.");
            return;
        }
        if (!clientContext.isLogged()) {
            Logger.w(TAG,"The as101 not login, can't request trml info.");
            return;
        }
        // Emptied here rather than in a handler, because terminal handlers from different teams
        // all add to this one list during a query.
        if (allTeamTrmlList.size() != 0) {
            allTeamTrmlList.clear();
        }

        // The failure handler logs and returns null, so a send error ends this chain without
        // rethrowing; every request below follows the same pattern.
        clientContext.request(new As101Body0x00d8(), As101Body0x80d8.class, this::expectation80d8Response)
                .exceptionally(throwable -> {
                    Logger.e(TAG, "Send AS101-0x00d8 failed.", throwable);
                    return null;
                });
    }

    /**
     * 期待信息：0x80d8 团队总数信息
     */
    private void expectation80d8Response(As101ClientContext context, Message<As101Body0x80d8> msg, As101Body0x80d8 body) {
        final int numberOfTeam = body.getNumberOfTeam();
        // With no teams, observers get null instead of an empty list, and nothing further is
        // requested.
        if (numberOfTeam <= 0) {
            ApplicationModel.getInstance().getTeamList().postValue(null);
            return;
        }

        // Pages hold ten teams and are numbered from 0: 25 teams give 25 / 10 + 1 = 3 requests
        // with serials 0, 1 and 2, and 20 teams also give 3 requests.
        long maxPage = numberOfTeam / 10 + 1;
        for (int i = 0; i < maxPage; i++) {
            context.request(new As101Body0x00d9().setSerial(i), As101Body0x80d9.class, this::expectation80d9Response)
                    .exceptionally(throwable -> {
                        Logger.e(TAG, "Send AS101-0x00d9 failed.", throwable);
                        return null;
                    });
        }
    }

    /**
     * 期待信息：0x80d9 团队基本信息
     */
    private void expectation80d9Response(As101ClientContext context, Message<As101Body0x80d9> msg, As101Body0x80d9 body) {
        List<TeamBaseInfo> teamBaseInfoList = body.getTeamBaseInfoList();
        // An empty page ends here; each team on a non-empty page gets its own detail request.
        if (teamBaseInfoList.isEmpty()) {
            return;
        }

        // The team model is looked up only when the 0x80da response arrives, using the cid from
        // this page entry, so a team seen before gets its existing model and a new one is appended
        // to teamList.
        for (TeamBaseInfo teamBaseInfo : teamBaseInfoList) {
            // 查询团队信息
            context.request(new As101Body0x00da().setTeamCid(teamBaseInfo.getTeamCid()), As101Body0x80da.class, (clientContext, responseMsg, body0x80da) -> expectation80daResponse(clientContext, body0x80da, getTeamModel(teamBaseInfo.getTeamCid().toString())))
                    .exceptionally(throwable -> {
                        Logger.e(TAG, "Send AS101-0x00da failed.", throwable);
                        return null;
                    });
        }
    }

    /**
     * 期待信息：0x80da 团队信息
     */
    private void expectation80daResponse(As101ClientContext context, As101Body0x80da body, TeamModel teamModel) {
        // Values bound to observers are posted, while the plain ...Sort fields keep the same
        // values for direct reads; getTeamNameSort, for example, supplies the team name copied
        // into each terminal.
        teamModel.setTeamCid(body.getTeamCidString());
        teamModel.getTeamName().postValue(body.getTeamInfo().getTeamNameString());
        teamModel.setTeamNameSort(body.getTeamInfo().getTeamNameString());
        teamModel.getTeamOwnerName().postValue(body.getTeamInfo().getTeamOwnerNicknameString());
        teamModel.setTeamOwnerCid(body.getTeamInfo().getTeamOwnerCidString());
        teamModel.getNumberOfMember().postValue(body.getTeamInfo().getNumberOfMember());
        teamModel.getNumberOfTrml().postValue(body.getTeamInfo().getNumberOfTrml());

        // Posts the whole shared team list after each team's details, so observers see the list
        // grow as responses come in.
        ApplicationModel.getInstance().getTeamList().postValue(teamList);
        userCid = ApplicationModel.getInstance().getUserInfo().getUserCid();
        //查询团队成员信息
        List<TeamMemberInfoModel> teamMemberList = teamModel.getTeamMemberList().getValue() == null ? new LinkedList<>() : teamModel.getTeamMemberList().getValue();
        List<TeamTrmlInfoModel> teamTrmlList = teamModel.getTeamTrmlList().getValue() == null ? new LinkedList<>() : teamModel.getTeamTrmlList().getValue();
        requestMemberList(context, body, teamModel, teamMemberList, teamTrmlList);
    }

    private void requestMemberList(As101ClientContext context, As101Body0x80da body0x80da, TeamModel model, List<TeamMemberInfoModel> memberInfoModelList, List<TeamTrmlInfoModel> teamTrmlInfoModelList) {
        int numberOfMember = body0x80da.getTeamInfo().getNumberOfMember();
        final String  teamOwnerCidString = body0x80da.getTeamInfo().getTeamOwnerCidString();
        // A team with no members gets neither member nor terminal requests, since terminals are
        // requested only from the member-page callbacks below.
        if (numberOfMember <= 0) {
            return;
        }

        // Ten members per page: 7 members give 1 page, 23 members give 3.
        long maxPage = numberOfMember / 10 + 1;
        // Terminals are requested once, after every member page has been answered or failed to send.
        final AtomicInteger pendingPages = new AtomicInteger((int) maxPage);
        for (int pageCount = 0; pageCount < maxPage; pageCount ++) {
            RequestBody body = new As101Body0x00dd().setSerial(pageCount).setTeamCid(body0x80da.getTeamCid());
            // The counter is decremented on both paths, success here and send failure below, so
            // whichever page finishes last makes the terminal request; with 3 pages the third to
            // finish sees 0.
            context.request(body, As101Body0x80dd.class, (clientContext, responseMsg, body0x80dd) -> {
                expectation80ddResponse(clientContext, body0x80da, body0x80dd, teamOwnerCidString, model, memberInfoModelList, teamTrmlInfoModelList);
                if (pendingPages.decrementAndGet() == 0) {
                    // 查询团队终端列表
                    requestTrmlList(clientContext, body0x80da, model, memberInfoModelList, teamTrmlInfoModelList);
                }
            }).exceptionally(throwable -> {
                Logger.e(TAG, "Send AS101-0x00dd failed.", throwable);
                if (pendingPages.decrementAndGet() == 0) {
                    // The failure path has no response context, so it passes on the context this
                    // method was given.
                    requestTrmlList(context, body0x80da, model, memberInfoModelList, teamTrmlInfoModelList);
                }
                return null;
            });
        }
    }

    /**
     * Runs once per member page. It sorts and reposts the whole shared member list.
     */
    private void expectation80ddResponse(As101ClientContext context, As101Body0x80da body0x80da, As101Body0x80dd body0x80dd, String teamOwnerCidString, TeamModel model, List<TeamMemberInfoModel> memberInfoModelList, List<TeamTrmlInfoModel> teamTrmlInfoModelList){
        List<MemberBaseInfo> baseInfoList = body0x80dd.getMemberBaseInfoList();
        for (MemberBaseInfo baseInfo : baseInfoList) {
            // Find-or-append by member cid, so a member returned again by a later page or query
            // updates its existing entry.
            TeamMemberInfoModel teamMemberInfoModel = getTeamMemberModel(baseInfo.getUserCidString(), memberInfoModelList);

            teamMemberInfoModel.getMemberName().postValue(baseInfo.getNicknameString());
            teamMemberInfoModel.setMemberNameSort(baseInfo.getNicknameString());
            teamMemberInfoModel.setMemberCid(baseInfo.getUserCidString());
            teamMemberInfoModel.setTeamCid(model.getTeamCid());
            // Ownership comes from comparing this member's cid with the owner cid of the 0x80da
            // response, and every other member is set back to false.
            if (Objects.equals(baseInfo.getUserCidString(), teamOwnerCidString)) {
                teamMemberInfoModel.getOwner().postValue(true);
                teamMemberInfoModel.setOwnerSort(true);
            } else {
                teamMemberInfoModel.getOwner().postValue(false);
                teamMemberInfoModel.setOwnerSort(false);
            }
        }
        // The shared list is sorted in place after every page, so it stays ordered whatever order
        // the pages arrive in.
        CommonUtil.sortTeamMember(memberInfoModelList);
        // Terminal details look up manager and pilot names in this member list. That is why
        // terminals are requested only after the member pages have been merged.
        model.getTeamMemberList().postValue(memberInfoModelList);
    }

    private void requestTrmlList(As101ClientContext context, As101Body0x80da body0x80da, TeamModel model, List<TeamMemberInfoModel> memberInfoModelList, List<TeamTrmlInfoModel> teamTrmlInfoModelList){
        int numberOfTrml = body0x80da.getTeamInfo().getNumberOfTrml();
        if (numberOfTrml <= 0) {
            // A team without terminals still gets its (empty) list, so a terminal bound later is added to it.
            model.getTeamTrmlList().postValue(teamTrmlInfoModelList);
            // and so does the list of all teams' terminals
            ApplicationModel.getInstance().getAllTeamTrmlList().postValue(allTeamTrmlList);
            return;
        }

        // Ten terminals per page, sized the same way as team and member pages.
        long maxPage = numberOfTrml / 10 + 1;
        for (int pageCount = 0; pageCount < maxPage; pageCount ++) {
            // Both the team holder type and the team cid are set, so the page is scoped to this
            // team.
            RequestBody body = new As101Body0x00b8().setTeamCid(body0x80da.getTeamCid())
                    .setSerial(pageCount).setTrmlHolderType(TrmlHolderEnum.TRML_HOLDER_TYPE_TEAM);
            context.request(body, As101Body0x80b8.class, (clientContext, responseMsg, body0x80b8) -> expectation80b8Response(clientContext, body0x80b8, model, memberInfoModelList, teamTrmlInfoModelList))
                    .exceptionally(throwable -> {
                        Logger.e(TAG, "Send AS101-0x00b8 failed.", throwable);
                        return null;
                    });
        }
    }

    /**
     * 期待信息：0x80B8 终端基本信息
     */
    private void expectation80b8Response(As101ClientContext context, As101Body0x80b8 body0x80b8, TeamModel model, List<TeamMemberInfoModel> memberInfoModelList, List<TeamTrmlInfoModel> teamTrmlInfoModelList) {
        List<TrmlBaseInfo> trmlBaseInfoList = body0x80b8.getTrmlBaseInfoList();
        // Each terminal on the page starts its own detail chain; the processors for the later
        // steps are built by the expectation methods and carry the team model and both lists
        // along.
        for (TrmlBaseInfo trmlBaseInfo : trmlBaseInfoList) {
            TeamTrmlDetailHelper.request00b9(new As101Body0x00b9()
                    .setTrmlCid(trmlBaseInfo.getTrmlCid()), expectation80b9Response(model, memberInfoModelList, teamTrmlInfoModelList));
        }
    }

    private ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x80b9> expectation80b9Response(TeamModel model, List<TeamMemberInfoModel> memberInfoModelList, List<TeamTrmlInfoModel> teamTrmlInfoModelList) {
        // On the 0x80b9 detail response, sends 0x01d0 with the team cid and this terminal's cid,
        // passing the terminal info from this response on to the last step.
        return (context, message, body) -> TeamTrmlDetailHelper.request01d0(new As101Body0x01d0()
                        .setTeamCid(model.getTeamCid()).setTrmlCid(body.getTrmlCidString()),
                expectation81d0Response(body.getTrmlInfo(), model, memberInfoModelList, teamTrmlInfoModelList));

    }

    private ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x81d0> expectation81d0Response(TrmlInfo body0x80b9, TeamModel model, List<TeamMemberInfoModel> memberInfoModelList, List<TeamTrmlInfoModel> teamTrmlInfoModelList) {
        // On the 0x81d0 response, sends 0x00b7 for the terminal and hands its cid plus the manager
        // and pilot cids from that response to the final step, together with the 0x80b9 info.
        return (context, message, body) -> TeamTrmlDetailHelper.request00b7(new As101Body0x00b7().setTrmlCid(body.getTrmlCid()), expectation80b7Response(body0x80b9, body.getTrmlCidString(), body.getTrmlManagerCidString(), body.getTrmlPilotCidString(), model, memberInfoModelList, teamTrmlInfoModelList));
    }

    private ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x80b7> expectation80b7Response(TrmlInfo body0x80b9, String trmlCid, String trmlManagerCid, String trmlPilotCid, TeamModel model, List<TeamMemberInfoModel> memberInfoModelList, List<TeamTrmlInfoModel> teamTrmlInfoModelList) {
        return (context, message, body) -> {
            // Names stay empty when no member has the cid. The member list has been merged by now
            // because terminals are requested only after every member page has answered or failed.
            String managerName = "";
            String pilotName = "";
            for (TeamMemberInfoModel member : memberInfoModelList) {
                if (Objects.equals(trmlManagerCid, member.getMemberCid())) {
                    managerName = member.getMemberNameSort();
                }
                if (Objects.equals(trmlPilotCid, member.getMemberCid())) {
                    pilotName = member.getMemberNameSort();
                }
            }
            // Find-or-append by terminal cid within this team's list, so re-querying updates the
            // entry already shown.
            TeamTrmlInfoModel teamTrmlInfoModel = getTeamTrmlInfoModel(trmlCid, teamTrmlInfoModelList);
            teamTrmlInfoModel.setTeamCid(model.getTeamCid());
            teamTrmlInfoModel.setTeamName(model.getTeamNameSort());
            teamTrmlInfoModel.setBrand(body0x80b9.getBrandString());
            teamTrmlInfoModel.setModel(body0x80b9.getModelString());
            teamTrmlInfoModel.setTrmlCid(body.getTrmlCidString());
            teamTrmlInfoModel.setManagerCid(trmlManagerCid);
            teamTrmlInfoModel.setPilotCid(trmlPilotCid);
            teamTrmlInfoModel.getRemark().postValue(body0x80b9.getRemarkString());
            teamTrmlInfoModel.setRemarkSort(body0x80b9.getRemarkString());
            teamTrmlInfoModel.getManagerName().postValue(managerName);
            teamTrmlInfoModel.getPilotName().postValue(pilotName);
            // Any status other than online is shown as offline.
            if (body.getTrmlOnlineStatusEnum() == TrmlOnlineStatusEnum.TRML_ONLINE_STATUS_ONLINE) {
                teamTrmlInfoModel.getOnline().postValue(true);
                teamTrmlInfoModel.setOnlineSort(true);
            } else {
                teamTrmlInfoModel.getOnline().postValue(false);
                teamTrmlInfoModel.setOnlineSort(false);
            }
            // The role is derived from the user cid saved at the 0x80da step, the terminal's
            // manager and pilot cids and the team owner cid.
            teamTrmlInfoModel.getAccessTrmlRole().postValue(CommonUtil.setAccessTrmlRole(userCid, trmlManagerCid, trmlPilotCid, model.getTeamOwnerCid()));
            CommonUtil.sortTeamTrml(teamTrmlInfoModelList);
            model.getTeamTrmlList().postValue(teamTrmlInfoModelList);

            // Each completed chain appends its model here. This list is emptied only when a new
            // query starts, and the same list object is posted each time.
            allTeamTrmlList.add(teamTrmlInfoModel);
            CommonUtil.sortTeamTrml(allTeamTrmlList);
            ApplicationModel.getInstance().getAllTeamTrmlList().postValue(allTeamTrmlList);
        };
    }

    /**
     * Returns the model whose cid matches, or else appends a blank one and returns it for the
     * caller to fill in. With teams [A, B] and cid C, i = 0 misses, i = 1 misses and is the last
     * index, so a new model becomes the third entry; with an empty list the loop is skipped and
     * the code after it appends.
     */
    private TeamModel getTeamModel(String cid) {
        for (int i = 0; i < teamList.size(); i++) {
            if (Objects.equals(cid, teamList.get(i).getTeamCid())) {
                return teamList.get(i);
            }
            if (i == teamList.size() - 1) {
                TeamModel teamModel = new TeamModel();
                teamList.add(teamModel);
                return teamModel;
            }
        }
        TeamModel teamModel = new TeamModel();
        teamList.add(teamModel);
        return teamModel;
    }

    /**
     * Same find-or-append pattern for members, keyed by member cid and working on the list passed
     * in rather than a shared one.
     */
    private TeamMemberInfoModel getTeamMemberModel(String cid, List<TeamMemberInfoModel> teamMemberInfoModelList){
        for (int i = 0; i < teamMemberInfoModelList.size(); i++) {
            if (Objects.equals(cid, teamMemberInfoModelList.get(i).getMemberCid())) {
                return teamMemberInfoModelList.get(i);
            }
            if (i == teamMemberInfoModelList.size() - 1) {
                TeamMemberInfoModel teamMemberInfoModel = new TeamMemberInfoModel();
                teamMemberInfoModelList.add(teamMemberInfoModel);
                return teamMemberInfoModel;
            }
        }
        TeamMemberInfoModel teamMemberInfoModel = new TeamMemberInfoModel();
        teamMemberInfoModelList.add(teamMemberInfoModel);
        return teamMemberInfoModel;
    }

    /**
     * Same pattern for terminals, keyed by terminal cid; the new entry gets its cid from the
     * caller.
     */
    private TeamTrmlInfoModel getTeamTrmlInfoModel(String cid, List<TeamTrmlInfoModel> teamTrmlInfoModelList){
        for (int i = 0; i < teamTrmlInfoModelList.size(); i++) {
            if (Objects.equals(cid, teamTrmlInfoModelList.get(i).getTrmlCid())) {
                return teamTrmlInfoModelList.get(i);
            }
            if (i == teamTrmlInfoModelList.size() - 1) {
                TeamTrmlInfoModel teamTrmlInfoModel = new TeamTrmlInfoModel();
                teamTrmlInfoModelList.add(teamTrmlInfoModel);
                return teamTrmlInfoModel;
            }
        }
        TeamTrmlInfoModel teamTrmlInfoModel = new TeamTrmlInfoModel();
        teamTrmlInfoModelList.add(teamTrmlInfoModel);
        return teamTrmlInfoModel;
    }

    /**
     * The only way to empty the shared team list; until it is called, teams from earlier queries
     * stay in it and are posted again with later ones.
     */
    public static void clearTeamList(){
        teamList.clear();
    }
}

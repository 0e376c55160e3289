/*
 * Describes one team: its id, its owner id, an observable name, owner name and counts, and
 * observable lists of its terminals and members. TeamTrmlInfoAdapter receives one instance and
 * passes it to the role-change dialogs. Each LiveData field starts as an empty instance, so
 * getValue returns null until something sets it. The setters swap the instance itself, which
 * detaches existing observers. numberOfTrml and teamTrmlList are separate fields, and nothing here
 * keeps the count equal to the list size.
 */
package net.brinelia.cuavgs.module.team.model;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class TeamModel {
    // 组ID
    private String teamCid;
    // 组名称
    private MutableLiveData<String> teamName = new MutableLiveData<>();
    // 组所有者ID
    private String teamOwnerCid;
    // 组所有者名称
    private MutableLiveData<String> teamOwnerName = new MutableLiveData<>();
    // 组内成员数量
    private MutableLiveData<Integer> numberOfMember = new MutableLiveData<>();
    // 组内云台数量
    private MutableLiveData<Integer> numberOfTrml = new MutableLiveData<>();

    // 组内云台列表
    private MutableLiveData<List<TeamTrmlInfoModel>> teamTrmlList = new MutableLiveData<>();
    // 组内成员列表
    private MutableLiveData<List<TeamMemberInfoModel>> teamMemberList = new MutableLiveData<>();

    // 用于排序的字段
    private String teamNameSort;

    public void setTeamCid(String teamCid) {
        this.teamCid = teamCid;
    }

    public void setTeamName(MutableLiveData<String> teamName) {
        this.teamName = teamName;
    }

    public void setTeamOwnerCid(String teamOwnerCid) {
        this.teamOwnerCid = teamOwnerCid;
    }

    public void setTeamOwnerName(MutableLiveData<String> teamOwnerName) {
        this.teamOwnerName = teamOwnerName;
    }

    public void setNumberOfMember(MutableLiveData<Integer> numberOfMember) {
        this.numberOfMember = numberOfMember;
    }

    public void setNumberOfTrml(MutableLiveData<Integer> numberOfTrml) {
        this.numberOfTrml = numberOfTrml;
    }

    public void setTeamTrmlList(MutableLiveData<List<TeamTrmlInfoModel>> teamTrmlList) {
        this.teamTrmlList = teamTrmlList;
    }

    public void setTeamMemberList(MutableLiveData<List<TeamMemberInfoModel>> teamMemberList) {
        this.teamMemberList = teamMemberList;
    }

    public void setTeamNameSort(String teamNameSort) {
        this.teamNameSort = teamNameSort;
    }

    public String getTeamCid() {
        return teamCid;
    }

    public String getTeamOwnerCid() {
        return teamOwnerCid;
    }

    public MutableLiveData<String> getTeamName() {
        return teamName;
    }

    public MutableLiveData<String> getTeamOwnerName() {
        return teamOwnerName;
    }

    public MutableLiveData<Integer> getNumberOfMember() {
        return numberOfMember;
    }

    public MutableLiveData<Integer> getNumberOfTrml() {
        return numberOfTrml;
    }

    public MutableLiveData<List<TeamTrmlInfoModel>> getTeamTrmlList() {
        return teamTrmlList;
    }

    public MutableLiveData<List<TeamMemberInfoModel>> getTeamMemberList() {
        return teamMemberList;
    }

    public String getTeamNameSort() {
        return teamNameSort;
    }
}

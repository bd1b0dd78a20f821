/*
 * Describes a member-list action in one of two shapes: an operation code with a list position, or
 * a search type with its result list. Each two-argument constructor fills only its own pair and
 * leaves the other pair at 0 or null, and the no-arg constructor leaves all four for the setters.
 */
package com.lorvofen.liaoba.bean.group;

import java.util.List;

public final class GroupMemberOperation {

    private int operation;
    private int position;
    private List<GroupMemberBean> searchList;
    private int searchType;

    public final int getOperation() {
        return this.operation;
    }

    public final int getPosition() {
        return this.position;
    }

    public final List<GroupMemberBean> getSearchList() {
        return this.searchList;
    }

    public final int getSearchType() {
        return this.searchType;
    }

    public final void setOperation(int operation) {
        this.operation = operation;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setSearchList(List<GroupMemberBean> searchList) {
        this.searchList = searchList;
    }

    public final void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public GroupMemberOperation(int operation, int position) {
        this.operation = operation;
        this.position = position;
    }

    /**
     * Overload choice depends on the second argument: an int selects the operation constructor,
     * while a List, or a literal null, selects this one, since null cannot bind to int.
     */
    public GroupMemberOperation(int searchType, List<GroupMemberBean> searchList) {
        this.searchType = searchType;
        this.searchList = searchList;
    }

    public GroupMemberOperation() {
    }
}

/*
 * Keeps an ordered list of file groups and lets callers reach the files inside them in two ways:
 * by group index, or by one flat index that runs through every group's items in order. The
 * lookups, position searches and removals all walk the groups from the first one and match file
 * items by name with Objects.equals. get() hands out the backing list itself, so edits made
 * through it change this object.
 */
package net.brinelia.cuavgs.net.ftp;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.gallery.base.FileGroup;

/**
 * 分组任务集
 */
public final class FileGroupList {

    /**
     * 待分组元素。
     */
    private final List<FileGroup> list = new LinkedList<>();

    /**
     * 返回待分组元素对象。
     *
     * @return 待分组元素对象
     */
    public final List<FileGroup> get() {
        return list;
    }

    public final FileGroup get(int index) {
        return list.get(index);
    }

    /**
     * 返回待分组元素对象。
     *
     * @param index 元素对象索引
     * @return 待分组元素对象中索引为 {@code index} 的元素对象
     */
    public final FileGroup.FileItem getFileItem(int index) {
        // Subtracts each group's item count until the index falls inside a group. With groups of 3
        // and 2 items, index 4 skips the first group, becomes 1, and returns the second item of
        // the second group. An index at or beyond the total leaves the loop and returns null. A
        // negative index throws inside the loop, is logged, and also returns null.
        try {
            int position = index;
            for (int i = 0, size = list.size(); i < size; i++) {
                if (position < list.get(i).getItems().size()) {
                    return list.get(i).getItems().get(position);
                }
                position -= list.get(i).getItems().size();
            }
        } catch (IndexOutOfBoundsException e) {
            Logger.e("FTPLog", "FileGroupList--获取FileItem错误，索引超出范围！index:{}, size:{}",
                    new Supplier<?>[]{() -> index, () -> size(true)});
        }
        return null;
    }

    /**
     * 用指定分组替换此待分组元素对象指定元素索引处的分组。
     *
     * @param index 元素索引
     * @param group 分组
     */
    public final void set(int index, FileGroup group) {
        list.set(index, group);
    }

    /**
     * 从待分组对象集中di添加分组。
     *
     * @param group 待添加的分组
     * @return (正常情况下)该方法总是 {@code true}
     */
    public final boolean add(FileGroup group) {
        return list.add(group);
    }

    public final boolean isEmpty() {
        return list.isEmpty();
    }

    /**
     * 清空待分组对象集。
     */
    public final void clear() {
        list.clear();
    }

    /**
     * 返回待分组对象集大小Or分组元素对象集大小。
     *
     * @param group true : 返回分组元素对象集大小之和，否则返回待分组对象集大小
     * @return 待分组对象集大小Or分组元素对象集大小
     */
    public final int size(boolean group) {
        // With true, sums the items of all groups, for example 5 for groups of 3 and 2; with
        // false, counts the groups, giving 2.
        if (!group) {
            return list.size();
        }
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            count += list.get(i).getItems().size();
        }
        return count;
    }

    /**
     * 获取文件名的position,通过遍历所有filename
     * @param fName 文件名
     * @return  position
     */
    public final int getPosition(String fName){
        int position=0;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getItems().size(); j++) {
                if(Objects.equals(list.get(i).getItems().get(j).getFName(), fName)){
                    position+=j;
                    return position;
                }
            }
            position += list.get(i).getItems().size();
        }
        // A name that is not found also yields 0, the same result as for the first file.
        return 0;
    }
    public final int[] getPositionArray(String fName){
        final int[] position = new int[2];
        for (int i = 0, lastI = size(false); i < lastI; i++) {
            for (int j = 0, lastJ = get(i).getItems().size(); j < lastJ; j++) {
                if(Objects.equals(get(i).getItems().get(j).getFName(), fName)){
                    position[0]= i;
                    position[1]= j;
                    return position;
                }
            }
        }
        // Returns {group index, item index} of the first match. If nothing matches, the
        // zero-filled array is the same as the position of the first item.
        return position;
    }

    /**
     * 删除指定名字的nameItem
     * @param fName 文件名
     * @return true 成功; false 失败;
     */
    public final boolean removeNameItem(String fName) {
        for (int i = 0, lastI = size(false); i < lastI; i++) {
            for (int j = 0, lastJ = get(i).getItems().size(); j < lastJ; j++) {
                if (Objects.equals(get(i).getItems().get(j).getFName(), fName)) {
                    get(i).getItems().remove(j);
                    // Only the first file with that name is removed, and an emptied group stays in
                    // the list until removeNullGroup runs.
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 移除没有文件的分组
     */
    public final void removeNullGroup() {


        for (int i = 0; i < size(false); i++) {
            if(get(i).getItems().isEmpty()){
                get().remove(i);
                // Stepping back re-checks index i, where the following group moved after the
                // removal. Without it, two empty groups in a row would leave the second one in
                // place.
                i--;
            }
        }
    }
}

/*
 * Models one child record with its linked parents. The child's own details sit in the outer class,
 * and each parent is a nested ParentsBean in the parents list. Both levels are plain mutable
 * holders with getters and setters. The only logic is getRelationShopValue, which turns a parent's
 * relationship code into a display label.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

public class BeanFamily {

    private String age;
    /**
     * These are primitive longs, so an unset birth or createTime reads as 0 rather than null.
     */
    private long birth;
    private long createTime;
    /**
     * Primitive int ids default to 0 when never set.
     */
    private int gradeId;
    private String headPath;
    private String hobby;
    private int id;
    private String name;
    private String no;
    private String parentPhone;
    private String sex;
    /**
     * Stored and returned by reference, so changes made to the list through the getter show up in
     * this bean. It is null until set.
     */
    private List<ParentsBean> parents;

    public String getAge() {
        return age;
    }

    public long getBirth() {
        return birth;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGradeId() {
        return gradeId;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getHobby() {
        return hobby;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public List<ParentsBean> getParents() {
        return parents;
    }

    public String getSex() {
        return sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public void setParents(List<ParentsBean> parents) {
        this.parents = parents;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * One parent linked to the child. It has its own String id, unlike the outer int id.
     */
    public static class ParentsBean {

        private String avatar;
        private long createTime;
        /**
         * A String here, while the child's id is an int.
         */
        private String id;
        private String levelId;
        private String loginIp;
        private String mobile;
        private String nickname;
        /**
         * Primitive int, like status, so it reads as 0 when never set.
         */
        private int point;
        private String relationship;
        private int status;

        public String getAvatar() {
            return avatar;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getLevelId() {
            return levelId;
        }

        public String getLoginIp() {
            return loginIp;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPoint() {
            return point;
        }

        //1,爸爸2，妈妈，3，爷爷，4，奶奶，5外公，6外婆。7:其他
        public String getRelationShopValue() {
            // Calls equals on each literal rather than on relationship, so a null relationship
            // does not throw; it falls through to the last branch, just like "7" or any other code
            // outside 1 to 6. Matching is exact, so " 1" or "01" also fall through. For example,
            // relationship "4" fails the first three tests and returns the fourth label.
            if ("1".equals(relationship)) {
                return "爸爸";
            } else if ("2".equals(relationship)) {
                return "妈妈";
            } else if ("3".equals(relationship)) {
                return "爷爷";
            } else if ("4".equals(relationship)) {
                return "奶奶";
            } else if ("5".equals(relationship)) {
                return "外公";
            } else if ("6".equals(relationship)) {
                return "外婆";
            } else {
                // Default for everything unmatched, including null and the empty string.
                return "其他";
            }
        }

        /**
         * Raw code as stored; use getRelationShopValue to get the label.
         */
        public String getRelationship() {
            return relationship;
        }

        public int getStatus() {
            return status;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public void setLoginIp(String loginIp) {
            this.loginIp = loginIp;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

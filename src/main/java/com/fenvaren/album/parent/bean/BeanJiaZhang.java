/*
 * Models one child with school placement: personal details, a kindergarten name and id, and a
 * nested GradeBean record. All members are plain mutable holders. Getters return fields as stored
 * and setters overwrite them without checks, so nothing keeps grade, kindergarten and
 * kindergartenId consistent with each other.
 */
package com.fenvaren.album.parent.bean;

public class BeanJiaZhang {

    private String age;
    /**
     * birth is a String here, while BeanFamily keeps it as a long, so values cannot be copied
     * between the two without conversion.
     */
    private String birth;
    /**
     * Primitive long, so an unset value reads as 0.
     */
    private long createTime;
    /**
     * Null until setGrade is called. getGrade returns the same instance, so edits made through it
     * change this bean's grade.
     */
    private GradeBean grade;
    private String headPath;
    private String hobby;
    /**
     * A String id, unlike the int id in BeanFamily.
     */
    private String id;
    private String kindergarten;
    /**
     * Boxed, so it can be null even when the kindergarten name is set. Unboxing a null value
     * throws NullPointerException.
     */
    private Integer kindergartenId;
    private String name;
    private String no;
    private String parentPhone;
    private String sex;

    public String getAge() {
        return age;
    }

    public String getBirth() {
        return birth;
    }

    public long getCreateTime() {
        return createTime;
    }

    public GradeBean getGrade() {
        return grade;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getHobby() {
        return hobby;
    }

    public String getId() {
        return id;
    }

    public String getKindergarten() {
        return kindergarten;
    }

    public Integer getKindergartenId() {
        return kindergartenId;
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

    public String getSex() {
        return sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGrade(GradeBean grade) {
        this.grade = grade;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKindergarten(String kindergarten) {
        this.kindergarten = kindergarten;
    }

    public void setKindergartenId(Integer kindergartenId) {
        this.kindergartenId = kindergartenId;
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

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Grade record with its own String id, name and number, plus path, semester, year and status
     * strings, and create, start and end times.
     */
    public static class GradeBean {

        /**
         * All three times are primitive longs and read as 0 when never set. BeanSemester, by
         * contrast, boxes its start and end times.
         */
        private long createTime;
        private String creator;
        private long endTime;
        private String fallDue;
        /**
         * A String field named grade inside GradeBean, separate from the outer grade field that
         * holds this whole object.
         */
        private String grade;
        private String id;
        private String name;
        private String no;
        private String path;
        private String semester;
        private long startTime;
        /**
         * Status is a String here, unlike the int status in BeanFamily.ParentsBean.
         */
        private String status;
        /**
         * teacher and teacherIds are typed as Object here but as String in BeanSemester. Values
         * come back exactly as set and need a cast.
         */
        private Object teacher;
        private Object teacherIds;
        private String year;

        public long getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getFallDue() {
            return fallDue;
        }

        public String getGrade() {
            return grade;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }

        public String getPath() {
            return path;
        }

        public String getSemester() {
            return semester;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public Object getTeacher() {
            return teacher;
        }

        public Object getTeacherIds() {
            return teacherIds;
        }

        public String getYear() {
            return year;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFallDue(String fallDue) {
            this.fallDue = fallDue;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSemester(String semester) {
            this.semester = semester;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTeacher(Object teacher) {
            this.teacher = teacher;
        }

        public void setTeacherIds(Object teacherIds) {
            this.teacherIds = teacherIds;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}

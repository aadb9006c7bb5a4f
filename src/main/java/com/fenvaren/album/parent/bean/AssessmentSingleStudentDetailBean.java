/*
 * Holds one student's assessment line: the student and grade ids, three levels each given as an id
 * and a name, a count, a star value and an upvote string. All fields are set and read
 * independently through getter and setter pairs, so nothing ties a level's id to its name.
 */
package com.fenvaren.album.parent.bean;

public class AssessmentSingleStudentDetailBean {
    private Integer gradeDevId;
    private Integer gradeId;
    /**
     * Each level pairs a DevId field with a Name field. Both are stored separately and may be set
     * out of step with each other.
     */
    private Integer levelOneDevId;
    private String levelOneName;
    private Integer levelThreeDevId;
    private String levelThreeName;
    private Integer levelTwoDevId;
    private String levelTwoName;
    /**
     * Boxed Integer that stays null until set. Unboxing a missing num into an int throws
     * NullPointerException.
     */
    private Integer num;
    /**
     * Typed as Object, unlike num, so whatever was set is returned as it is and callers must cast
     * it.
     */
    private Object numStar;
    private Integer studentId;
    /**
     * Held as a String, not a number or flag, so any parsing is left to the caller.
     */
    private String upvote;

    public Integer getGradeDevId() {
        return gradeDevId;
    }

    public Integer getGradeId() {
        return gradeId;
    }

    public Integer getLevelOneDevId() {
        return levelOneDevId;
    }

    public String getLevelOneName() {
        return levelOneName;
    }

    public Integer getLevelThreeDevId() {
        return levelThreeDevId;
    }

    public String getLevelThreeName() {
        return levelThreeName;
    }

    public Integer getLevelTwoDevId() {
        return levelTwoDevId;
    }

    public String getLevelTwoName() {
        return levelTwoName;
    }

    public Integer getNum() {
        return num;
    }

    public Object getNumStar() {
        return numStar;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public String getUpvote() {
        return upvote;
    }

    public void setGradeDevId(Integer gradeDevId) {
        this.gradeDevId = gradeDevId;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public void setLevelOneDevId(Integer levelOneDevId) {
        this.levelOneDevId = levelOneDevId;
    }

    public void setLevelOneName(String levelOneName) {
        this.levelOneName = levelOneName;
    }

    public void setLevelThreeDevId(Integer levelThreeDevId) {
        this.levelThreeDevId = levelThreeDevId;
    }

    public void setLevelThreeName(String levelThreeName) {
        this.levelThreeName = levelThreeName;
    }

    public void setLevelTwoDevId(Integer levelTwoDevId) {
        this.levelTwoDevId = levelTwoDevId;
    }

    public void setLevelTwoName(String levelTwoName) {
        this.levelTwoName = levelTwoName;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setNumStar(Object numStar) {
        this.numStar = numStar;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setUpvote(String upvote) {
        this.upvote = upvote;
    }
}

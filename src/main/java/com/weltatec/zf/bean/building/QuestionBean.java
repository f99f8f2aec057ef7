/*
 * Describes one question with its answer: the texts, counts and status, two times, fields about
 * the answering user, contact fields and attached images. Every value is a string except the image
 * list. Only getImage, getUser_tel and getIm_id substitute a default for null; every other getter
 * returns the field as stored, so callers must handle null there.
 */
package com.weltatec.zf.bean.building;

import com.weltatec.zf.bean.main.ImageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionBean implements Serializable {
    /**
     * id : 26
     * question : 好看
     * answer : 啥啥啥啥啥啥啥
     * answers : 2
     * status : 5
     * create_time : 1549930040
     * answer_id : 3
     * praise : 1
     * answer_time : 1549930155
     * answer_user_type : 2
     * answer_user : 1268
     * answer_user_type_title : 管家
     * is_use : 1
     * im_id : 2
     */

    private String id;
    private String question;
    private String answer;
    /**
     * Set independently of answer despite the similar name; neither field is derived from the
     * other.
     */
    private String answers;
    private String status;
    private String create_time;
    private String answer_id;
    private String praise;
    private String answer_time;
    private String answer_user_type;
    private String answer_user;
    /**
     * answer_user_name and answer_user_avatar do not appear in the sample above, but they are read
     * and written the same way as the other fields.
     */
    private String answer_user_name;
    private String answer_user_avatar;
    private String answer_user_type_title;
    private String is_use;
    /**
     * Returned raw by its getter, while user_tel below falls back to ""; code showing either one
     * must treat a missing value differently for each.
     */
    private String create_user_mobile;
    private String im_id;
    private String user_tel;
    private List<ImageBean> image;

    /**
     * A null image list yields a new empty ArrayList that is not stored, so adding to the result
     * has no effect on this object; use setImage to attach images.
     */
    public List<ImageBean> getImage() {
        return image == null ? new ArrayList<>() : image;
    }

    public void setImage(List<ImageBean> image) {
        this.image = image;
    }

    public String getUser_tel() {
        return user_tel == null ? "" : user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public String getIm_id() {
        return im_id == null ? "" : im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public String getCreate_user_mobile() {
        return create_user_mobile;
    }

    public void setCreate_user_mobile(String create_user_mobile) {
        this.create_user_mobile = create_user_mobile;
    }

    public String getIs_use() {
        return is_use;
    }

    public void setIs_use(String is_use) {
        this.is_use = is_use;
    }

    public String getAnswer_user_type_title() {
        return answer_user_type_title;
    }

    public void setAnswer_user_type_title(String answer_user_type_title) {
        this.answer_user_type_title = answer_user_type_title;
    }

    public String getAnswer_user_avatar() {
        return answer_user_avatar;
    }

    public void setAnswer_user_avatar(String answer_user_avatar) {
        this.answer_user_avatar = answer_user_avatar;
    }

    /**
     * Returns null when unset, so calling id.equals(...) on the result needs a check first.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * create_time and answer_time are strings; Long.parseLong throws NumberFormatException for a
     * null or non-numeric value, so converting them needs that case handled.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    /**
     * Praise is text; to count one more, parse it, add one and store the new text, e.g. "1"
     * becomes 1, then 2, then setPraise("2").
     */
    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }

    public String getAnswer_user_type() {
        return answer_user_type;
    }

    public void setAnswer_user_type(String answer_user_type) {
        this.answer_user_type = answer_user_type;
    }

    public String getAnswer_user() {
        return answer_user;
    }

    public void setAnswer_user(String answer_user) {
        this.answer_user = answer_user;
    }

    public String getAnswer_user_name() {
        return answer_user_name;
    }

    public void setAnswer_user_name(String answer_user_name) {
        this.answer_user_name = answer_user_name;
    }
}

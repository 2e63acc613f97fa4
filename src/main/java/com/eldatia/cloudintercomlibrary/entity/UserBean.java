/*
 * Holds a signed-in user: the chat account in EasemobBean, profile details in InfoBean, the access
 * and refresh tokens with their expiry, a bind flag and a face-support value that may be null. It
 * uses only Java serialization, so each nested bean implements Serializable too, since serializing
 * a UserBean also serializes these fields. equals and hashCode at each level compare and hash the
 * same fields by value, and nulls match only nulls.
 */
package com.eldatia.cloudintercomlibrary.entity;

import java.io.Serializable;

public class UserBean implements Serializable {

    public EasemobBean easemob;
    public int id;
    public InfoBean info;
    public String refreshToken;
    public String token;
    public long tokenExpiredIn;
    public boolean isbind;
    public Integer isSupportFace;

    public static class EasemobBean implements Serializable {

        public String easemobAccount;
        public String easemobId;
        public String easemobPassword;
        /**
         * Typed as Object, so it is whatever a mapper puts there. For Java serialization to
         * succeed, the value it holds must itself be serializable.
         */
        public Object entranceId;
        public int userId;

        /**
         * Prints a fixed '***' in place of easemobPassword, so the password never appears in this
         * text.
         */
        @Override
        public String toString() {
            return "EasemobBean{" +
                    "easemobAccount='" + easemobAccount + '\'' +
                    ", easemobId='" + easemobId + '\'' +
                    ", easemobPassword='***'" +
                    ", entranceId=" + entranceId +
                    ", userId=" + userId +
                    '}';
        }

        /**
         * Compares all five fields, including the password. entranceId is compared with its own
         * equals method.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EasemobBean)) return false;

            EasemobBean easemobBean = (EasemobBean) o;

            if (userId != easemobBean.userId) return false;
            if (easemobAccount != null ? !easemobAccount.equals(easemobBean.easemobAccount) : easemobBean.easemobAccount != null) return false;
            if (easemobId != null ? !easemobId.equals(easemobBean.easemobId) : easemobBean.easemobId != null) return false;
            if (easemobPassword != null ? !easemobPassword.equals(easemobBean.easemobPassword) : easemobBean.easemobPassword != null) return false;
            return entranceId != null ? entranceId.equals(easemobBean.entranceId) : easemobBean.entranceId == null;
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, chained with multiplier 31, with 0
            // for any null.
            int result = easemobAccount != null ? easemobAccount.hashCode() : 0;
            result = 31 * result + (easemobId != null ? easemobId.hashCode() : 0);
            result = 31 * result + (easemobPassword != null ? easemobPassword.hashCode() : 0);
            result = 31 * result + (entranceId != null ? entranceId.hashCode() : 0);
            result = 31 * result + userId;
            return result;
        }
    }

    public static class InfoBean implements Serializable {

        public String avatar;
        public String mobile;
        public String nickName;
        public int sex;
        public String userId;

        /**
         * Unlike EasemobBean, this prints every field as stored, including the mobile number.
         */
        @Override
        public String toString() {
            return "InfoBean{" +
                    "avatar='" + avatar + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", sex=" + sex +
                    ", userId='" + userId + '\'' +
                    '}';
        }

        /**
         * Compares sex and the four strings, and a null string matches only null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof InfoBean)) return false;

            InfoBean infoBean = (InfoBean) o;

            if (sex != infoBean.sex) return false;
            if (avatar != null ? !avatar.equals(infoBean.avatar) : infoBean.avatar != null) return false;
            if (mobile != null ? !mobile.equals(infoBean.mobile) : infoBean.mobile != null) return false;
            if (nickName != null ? !nickName.equals(infoBean.nickName) : infoBean.nickName != null) return false;
            return userId != null ? userId.equals(infoBean.userId) : infoBean.userId == null;
        }

        @Override
        public int hashCode() {
            int result = avatar != null ? avatar.hashCode() : 0;
            result = 31 * result + (mobile != null ? mobile.hashCode() : 0);
            result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
            result = 31 * result + sex;
            result = 31 * result + (userId != null ? userId.hashCode() : 0);
            return result;
        }
    }

    /**
     * Compares all eight fields. isSupportFace uses Integer.equals, so a null value matches only
     * another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserBean)) return false;

        UserBean userBean = (UserBean) o;

        if (id != userBean.id) return false;
        if (tokenExpiredIn != userBean.tokenExpiredIn) return false;
        if (isbind != userBean.isbind) return false;
        if (easemob != null ? !easemob.equals(userBean.easemob) : userBean.easemob != null)
            return false;
        if (info != null ? !info.equals(userBean.info) : userBean.info != null) return false;
        if (refreshToken != null ? !refreshToken.equals(userBean.refreshToken) : userBean.refreshToken != null)
            return false;
        if (token != null ? !token.equals(userBean.token) : userBean.token != null) return false;
        return isSupportFace != null ? isSupportFace.equals(userBean.isSupportFace) : userBean.isSupportFace == null;

    }

    /**
     * Hashes the same eight fields that equals compares. tokenExpiredIn is folded by XORing its
     * two 32-bit halves, and isbind adds 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = easemob != null ? easemob.hashCode() : 0;
        result = 31 * result + id;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        result = 31 * result + (int) (tokenExpiredIn ^ (tokenExpiredIn >>> 32));
        result = 31 * result + (isbind ? 1 : 0);
        result = 31 * result + (isSupportFace != null ? isSupportFace.hashCode() : 0);
        return result;
    }
}

/*
 * Wraps a doctor group's answer in three layers. The top has a code and message, an ObjectBean
 * holds the viewer's owner and member flags, and an InfoBean holds the group with its owner and
 * its member list. The owner and the members share the DoctorsBean shape. All levels are
 * Serializable, so the whole tree can be passed between screens as one value.
 */
package com.health.exk.dgroup.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of getDoctorGroupInfo: a doctor group with its owner and members.
 */
public class GroupDetailBean implements Serializable {

    /**
     * Result code as an int; it reads 0 when never set.
     */
    private int code;
    private String message;
    /**
     * Null when the answer carries no group.
     */
    private ObjectBean object;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /** The group as seen by this doctor: owner or member, and the group itself. */
    public static class ObjectBean implements Serializable {

        /**
         * The field is named isOwner, so under the JavaBean rule of prefixing boolean getters with
         * "is" its getter comes out as isIsOwner.
         */
        private boolean isOwner;
        /**
         * False when never set, just like isOwner.
         */
        private boolean inGroup;
        private InfoBean info;

        public boolean isIsOwner() {
            return isOwner;
        }

        public void setIsOwner(boolean isOwner) {
            this.isOwner = isOwner;
        }

        public boolean isInGroup() {
            return inGroup;
        }

        public void setInGroup(boolean inGroup) {
            this.inGroup = inGroup;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /** The group: id, name, intro, avatar, IM team id, owner and members. */
        public static class InfoBean implements Serializable {

            /**
             * Numeric group id. Members carry their ids as the string doctor_id, so matching a
             * member against a numeric id needs a conversion.
             */
            private long id;
            private String name;
            private String content;
            private String pic;
            private String wytid;
            /**
             * Held apart from doctors; nothing in this class links the owner to the list or
             * removes duplicates between them.
             */
            private DoctorsBean owner;
            /**
             * Null until set, so callers must treat a missing list separately from a group with no
             * members.
             */
            private List<DoctorsBean> doctors;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getWytid() {
                return wytid;
            }

            public void setWytid(String wytid) {
                this.wytid = wytid;
            }

            public DoctorsBean getOwner() {
                return owner;
            }

            public void setOwner(DoctorsBean owner) {
                this.owner = owner;
            }

            public List<DoctorsBean> getDoctors() {
                return doctors;
            }

            public void setDoctors(List<DoctorsBean> doctors) {
                this.doctors = doctors;
            }

            /** A member doctor of the group. */
            public static class DoctorsBean implements Serializable {

                /**
                 * Member id as a string, unlike the numeric ids elsewhere in this class.
                 */
                private String doctor_id;
                private String name;
                private String docIcon;
                private String title;
                private String hospitalname;
                private String deptType;
                /**
                 * A boolean that defaults to false and is read through isSelect. Each member
                 * object holds its own flag, so marking one member does not touch the others.
                 */
                private boolean select;

                public String getDoctor_id() {
                    return doctor_id;
                }

                public void setDoctor_id(String doctor_id) {
                    this.doctor_id = doctor_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getDocIcon() {
                    return docIcon;
                }

                public void setDocIcon(String docIcon) {
                    this.docIcon = docIcon;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getHospitalname() {
                    return hospitalname;
                }

                public void setHospitalname(String hospitalname) {
                    this.hospitalname = hospitalname;
                }

                public String getDeptType() {
                    return deptType;
                }

                public void setDeptType(String deptType) {
                    this.deptType = deptType;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

            }

        }

    }

}

package com.health.exk.nim.bean;

import java.util.List;

/**
 * One star level of the consultation rating (entry i serves rating i + 1) with the tags a patient
 * can pick at that level.
 */
public class Star {
    private int starLevel;
    private List<ListBean> list;

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private Long id;
        private String label;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}

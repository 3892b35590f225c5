package net.cyvofen.familydoctor.data;

/**
 * One option of a bottom select sheet: the text shown and the code sent.
 */
public class BottomSelectData {
    private final String name;
    private final int id;

    public BottomSelectData(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}

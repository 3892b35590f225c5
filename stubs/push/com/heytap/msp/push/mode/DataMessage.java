// Stand-in for the phone makers' push SDKs (vendor AARs, not served here; their push clouds can't be had): the types the app extends or reads.
package com.heytap.msp.push.mode;

/** An OPPO push message. */
public class DataMessage {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "DataMessage{title='" + title + "', content='" + content + "'}";
    }
}

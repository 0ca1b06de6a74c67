/*
 * A plain holder of three strings set by the constructor. The video list adapter starts nothing
 * for a row whose videoId is empty.
 */
package video;

/**
 * One row of the video list: thumbnail URL, title and the YouTube id the player opens.
 */
public class VideoItem {
    public String image;
    public String title;
    public String videoId;

    public VideoItem(String image, String title, String videoId) {
        this.image = image;
        this.title = title;
        this.videoId = videoId;
    }
}

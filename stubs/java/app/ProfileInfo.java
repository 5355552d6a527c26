// Stand-in for the host app's profile info: the name and status a profile shows.
package app;

public class ProfileInfo {
    public String name, status;

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

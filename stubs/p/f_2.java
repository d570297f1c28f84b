// Stand-in for a minified play-services-ads internal class (p.f_2), which has no public name and
// no served artifact: the component that app.tasks.BundleProvider.buildRequest() builds from two
// modules, a start time and a label. It holds what it is built from.
package p;

import o5.p80;
import o5.z80;

public final class f_2 {
    public final p80 settings;
    public final z80 auth;
    public final Long startTime;
    public final String label;

    public f_2(p80 settings, z80 auth, Long startTime, String label) {
        this.settings = settings;
        this.auth = auth;
        this.startTime = startTime;
        this.label = label;
    }
}

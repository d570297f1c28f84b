// Stand-in for a minified play-services-ads internal class (o5.z80), which has no public name and
// no served artifact: the second of the two modules that app.tasks.BundleProvider.buildRequest()
// hands to p.f_2. Only the type is used.
package o5;

public class z80 {
}

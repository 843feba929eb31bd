// Stands in for Compose UI's MeasureResult: a() places the children, b() the alignment lines,
// c() the height, d() the rulers block, e() the width.
package unnamed;

import java.util.Map;

public interface h41 {
    void a();

    Map b();

    int c();

    BodyLambda d();

    int e();
}

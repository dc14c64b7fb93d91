package androidx.room

public class l_2(private val i: n_2, private val b: Int) {

    public suspend operator fun invoke() {
        // Kinds 0 and 1 call i.c.f(). Every other kind calls i.d().
        if (b == 0 || b == 1) i.c.f() else i.d()
    }
}

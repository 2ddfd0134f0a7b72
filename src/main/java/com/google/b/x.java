/*
 * Holds up to three optional values whose presence is recorded in bits 1, 2 and 4 of c: the first
 * in d (a String or an f), the second an int in e, the third an aa in f_2. G() and H() cache their
 * answers in g and h_2, where -1 means not yet computed. a(h) writes each present value in the
 * same order H() counts them, then the output of f_(). One shared instance, b, is made by the
 * private constructor and filled by p() during class initialization.
 */
package com.google.b;

import java.io.IOException;

public final class x
    extends dc
    implements z
{

    /**
     * Both caches start at -1, so the first G() and H() calls do the work and later calls reuse
     * it.
     */
    x(y builder)
    {
        super(builder);
        g = -1;
        h_2 = -1;
    }

    private x(boolean noInit)
    {
        g = -1;
        h_2 = -1;
    }

    public static x a()
    {
        return b;
    }

    public static y a(x prototype)
    {
        return l().a(prototype);
    }

    public static final cd e()
    {
        return j.m;
    }

    public static y l()
    {
        return y.o();
    }

    // Converts the cached string to bytes on first use and keeps the bytes.
    private f o()
    {
        Object value = d;
        f bytes;
        if(value instanceof String)
        {
            bytes = f.a((String)value);
            // Storing the converted value back in d lets later calls skip the conversion; g() may
            // later put a String back.
            d = bytes;
        } else
        {
            bytes = (f)value;
        }
        return bytes;
    }

    private void p()
    {
        d = "";
        e = 0;
        f_2 = aa.a();
    }

    @Override
    public final boolean G()
    {
        boolean result = true;
        byte state = g;
        // g acts as a three-way cache: -1 unknown, 0 false, 1 true. The answer is false only when
        // bit 4 is set and k().G() is false; otherwise it is true.
        if(state != -1)
        {
            if(state != 1)
                result = false;
        } else
        if(j() && !k().G())
        {
            g = 0;
            result = false;
        } else
        {
            g = 1;
        }
        return result;
    }

    @Override
    public int H()
    {
        int size = h_2;
        if(size == -1)
        {
            // Each present value adds its own size; for example, with only bit 2 set in c, the
            // total is h.e(2, e) plus f_().H().
            int total = 0;
            if((c & 1) == 1)
                total = h.c(1, o());
            if((c & 2) == 2)
                total += h.e(2, e);
            if((c & 4) == 4)
                total += h.e(3, f_2);
            size = total + f_().H();
            h_2 = size;
        }
        return size;
    }

    @Override
    public ec L()
    {
        return n();
    }

    @Override
    public dz M()
    {
        return b();
    }

    @Override
    public ea N()
    {
        return m();
    }

    protected y a(dg parent)
    {
        return new y(parent);
    }

    @Override
    public void a(h output)
        throws IOException
    {
        // The size is computed and cached before anything is written.
        H();
        if((c & 1) == 1)
            output.a(1, o());
        if((c & 2) == 2)
            output.a(2, e);
        if((c & 4) == 4)
            output.b(3, f_2);
        f_().a(output);
    }

    @Override
    protected ea b(dg parent)
    {
        return a(parent);
    }

    public x b()
    {
        return b;
    }

    @Override
    protected dl c_()
    {
        return j.n;
    }

    public boolean f()
    {
        return (c & 1) == 1;
    }

    // Converts the cached bytes to a string and keeps it if the bytes are valid UTF-8.
    public String g()
    {
        Object value = d;
        String s;
        if(value instanceof String)
        {
            s = (String)value;
        } else
        {
            f bytes = (f)value;
            s = bytes.c();
            if(dt.a(bytes))
                d = s;
        }
        return s;
    }

    public boolean h()
    {
        return (c & 2) == 2;
    }

    public int i()
    {
        return e;
    }

    public boolean j()
    {
        return (c & 4) == 4;
    }

    public aa k()
    {
        return f_2;
    }

    public y m()
    {
        return l();
    }

    public y n()
    {
        return a(this);
    }

    /**
     * Returned by a() and b(). Its c stays 0, so no value reads as present.
     */
    private static final x b = new x(true);
    int c;
    Object d;
    int e;
    aa f_2;
    private byte g;
    private int h_2;

    static 
    {
        // p() runs once b exists and gives d, e and f_2 their empty values.
        b.p();
    }
}

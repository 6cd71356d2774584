/*
 * Keeps the state of a suspended readObject call between resumptions, including the map being
 * filled, the current key and the reader. invokeSuspend stores the resumed value in result and
 * sets the top bit of label. It then calls oq.s_2.a again, passing the stored reader, a null
 * argument and this object.
 */
package json.tree;

import java.util.LinkedHashMap;

@in.e_2(m = "readObject", c = "kotlinx.serialization.json.internal.JsonTreeReader", f = "JsonTreeReader.kt", l = {23})
public final class ReadObjectContinuation extends in.c_2 {
    public bn.a_2 currentDescriptor;
    public oq.s_2 tempReader;
    public LinkedHashMap map;
    public String key;
    public Object result;
    public int label;
    public final oq.s_2 reader;

    public ReadObjectContinuation(oq.s_2 jsonTreeReader, gn.d_2<? super ReadObjectContinuation> continuation) {
        super(continuation);
        this.reader = jsonTreeReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return oq.s_2.a(this.reader, null, this);
    }
}

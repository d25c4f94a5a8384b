// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.IndexableEntity), not served.
// A row of an indexed list: the field it is indexed by, and where the list stores that field's pinyin.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}

/*
 * Pairs a SQL string with a step that binds its arguments onto an SqlStatement.
 */
package app.db;

public interface SqlQuery {
    String getSql();

    void bindTo(SqlStatement sqlStatement);
}

/*
 * Immutable value for one calendar activity, built by a kotlinx.serialization plugin serializer.
 * The constructor receives a bitmask of the fields the input contained. It rejects input that
 * lacks the first field and sets every absent optional field to null, so an optional field is
 * non-null only when it was present and carried a value. equals, hashCode and toString all cover
 * the same nine fields in the same order, so two items are equal exactly when each field matches.
 */
package app.support2;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityItem {
    public static final CalendarioActivityCompanion Companion = new CalendarioActivityCompanion();
    public final String descricao;
    public final String fullDate;
    public final String hora;
    public final Integer idEvento;
    public final Integer idFaseTurma;
    public final Integer idProjetoTurma;
    public final String link;
    public final String nome;
    public final String tipo;

    /**
     * seen holds one bit per parameter, in declaration order: 1 fullDate, 2 idFaseTurma, 4
     * idProjetoTurma, 8 hora, 16 tipo, 32 descricao, 64 nome, 128 idEvento, 256 link. Example:
     * seen = 9 (1 + 8) keeps fullDate and hora and sets the other seven fields to null, even if
     * values were passed for them.
     */
    public ActivityItem(int seen, String fullDate2, Integer idFaseTurma2, Integer idProjetoTurma2, String hora2, String tipo2, String descricao2, String nome2, Integer idEvento2, String link2) {
        // fullDate is the one required field. When bit 1 is clear, e.g. seen = 8, the library call
        // throws a missing-field exception that carries the activity serializer's descriptor, so
        // the throw after it is never reached.
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, CalendarioActivitySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fullDate = fullDate2;
        if ((seen & 2) == 0) {
            this.idFaseTurma = null;
        } else {
            this.idFaseTurma = idFaseTurma2;
        }
        if ((seen & 4) == 0) {
            this.idProjetoTurma = null;
        } else {
            this.idProjetoTurma = idProjetoTurma2;
        }
        if ((seen & 8) == 0) {
            this.hora = null;
        } else {
            this.hora = hora2;
        }
        if ((seen & 16) == 0) {
            this.tipo = null;
        } else {
            this.tipo = tipo2;
        }
        if ((seen & 32) == 0) {
            this.descricao = null;
        } else {
            this.descricao = descricao2;
        }
        if ((seen & 64) == 0) {
            this.nome = null;
        } else {
            this.nome = nome2;
        }
        if ((seen & 128) == 0) {
            this.idEvento = null;
        } else {
            this.idEvento = idEvento2;
        }
        if ((seen & 256) == 0) {
            this.link = null;
        } else {
            this.link = link2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityItem)) {
            return false;
        }
        ActivityItem activityItem = (ActivityItem) other;
        // Each field is compared with null-aware equality, so two nulls in the same field count as
        // equal.
        if (!Intrinsics.areEqual(this.fullDate, activityItem.fullDate) || !Intrinsics.areEqual(this.idFaseTurma, activityItem.idFaseTurma) || !Intrinsics.areEqual(this.idProjetoTurma, activityItem.idProjetoTurma) || !Intrinsics.areEqual(this.hora, activityItem.hora) || !Intrinsics.areEqual(this.tipo, activityItem.tipo) || !Intrinsics.areEqual(this.descricao, activityItem.descricao) || !Intrinsics.areEqual(this.nome, activityItem.nome) || !Intrinsics.areEqual(this.idEvento, activityItem.idEvento) || !Intrinsics.areEqual(this.link, activityItem.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Standard 31-multiplier fold over the nine fields in declaration order, with each null
        // optional field contributing 0, which keeps the result consistent with equals.
        int result = this.fullDate.hashCode() * 31;
        int i = 0;
        Integer num = this.idFaseTurma;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int i2 = (result + hashCode) * 31;
        Integer num2 = this.idProjetoTurma;
        int i3 = (i2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.hora;
        int hashCode2 = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tipo;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.descricao;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.nome;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num3 = this.idEvento;
        int hashCode6 = (hashCode5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str5 = this.link;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public final String toString() {
        // The output is labelled Activity and uses the serial name full_date for fullDate; the
        // other labels match the field names.
        StringBuilder m = new StringBuilder("Activity(full_date=");
        m.append(this.fullDate);
        m.append(", idFaseTurma=");
        m.append(this.idFaseTurma);
        m.append(", idProjetoTurma=");
        m.append(this.idProjetoTurma);
        m.append(", hora=");
        m.append(this.hora);
        m.append(", tipo=");
        m.append(this.tipo);
        m.append(", descricao=");
        m.append(this.descricao);
        m.append(", nome=");
        m.append(this.nome);
        m.append(", idEvento=");
        m.append(this.idEvento);
        m.append(", link=");
        return m.append(this.link).append(")").toString();
    }
}

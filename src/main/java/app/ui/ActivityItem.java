/*
 * Holds one calendar activity entry decoded from JSON by ActivitySerializer. fullDate is the only
 * required value; the other eight are nullable and stay null when their key was missing. The
 * constructor takes a presence bitmask from the serializer and enforces the required field.
 * equals, hashCode and toString all walk the nine fields in the same fixed order.
 */
package app.ui;

public final class ActivityItem {
    /**
     * Shared static holder, reached as ActivityItem.Companion, whose serializer() returns
     * ActivitySerializer.INSTANCE.
     */
    public static final ActivityCompanion Companion = new ActivityCompanion();
    public final String descricao;
    /**
     * Timestamp text and the only field that must be present; CalendarListener parses it as an ISO
     * date-time.
     */
    public final String fullDate;
    public final String hora;
    public final Integer idEvento;
    public final Integer idFaseTurma;
    public final Integer idProjetoTurma;
    public final String link;
    public final String nome;
    public final String tipo;

    /**
     * i is the presence mask built by ActivitySerializer. Bit n is set when element n was decoded,
     * in descriptor order: fullDate, idFaseTurma, idProjetoTurma, hora, tipo, descricao, nome,
     * idEvento, link. A field whose bit is clear becomes null even if a value was passed. For
     * example, mask 9 = 1 + 8 keeps fullDate and hora and nulls the rest.
     */
    public ActivityItem(int i, String str, Integer num, Integer num2, String str2, String str3, String str4, String str5, Integer num3, String str6) {
        // Without bit 1 the required full_date was absent. The library then throws
        // MissingFieldException, built from the mask, the expected bits and the descriptor.
        if (1 != (i & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 1, ActivitySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fullDate = str;
        if ((i & 2) == 0) {
            this.idFaseTurma = null;
        } else {
            this.idFaseTurma = num;
        }
        if ((i & 4) == 0) {
            this.idProjetoTurma = null;
        } else {
            this.idProjetoTurma = num2;
        }
        if ((i & 8) == 0) {
            this.hora = null;
        } else {
            this.hora = str2;
        }
        if ((i & 16) == 0) {
            this.tipo = null;
        } else {
            this.tipo = str3;
        }
        if ((i & 32) == 0) {
            this.descricao = null;
        } else {
            this.descricao = str4;
        }
        if ((i & 64) == 0) {
            this.nome = null;
        } else {
            this.nome = str5;
        }
        if ((i & 128) == 0) {
            this.idEvento = null;
        } else {
            this.idEvento = num3;
        }
        if ((i & 256) == 0) {
            this.link = null;
        } else {
            this.link = str6;
        }
    }

    /**
     * Two items are equal only when all nine fields match in turn, with areEqual treating two
     * nulls as equal. The first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityItem)) {
            return false;
        }
        ActivityItem other = (ActivityItem) obj;
        String str = this.fullDate;
        String str2 = other.fullDate;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(str, str2)) {
            return false;
        }
        Integer num = this.idFaseTurma;
        Integer num2 = other.idFaseTurma;
        if (kotlin.jvm.internal.Intrinsics.areEqual(num, num2)) {
            Integer num3 = this.idProjetoTurma;
            Integer num4 = other.idProjetoTurma;
            if (kotlin.jvm.internal.Intrinsics.areEqual(num3, num4)) {
                String str3 = this.hora;
                String str4 = other.hora;
                if (kotlin.jvm.internal.Intrinsics.areEqual(str3, str4)) {
                    String str5 = this.tipo;
                    String str6 = other.tipo;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(str5, str6)) {
                        String str7 = this.descricao;
                        String str8 = other.descricao;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str7, str8)) {
                            String str9 = this.nome;
                            String str10 = other.nome;
                            if (kotlin.jvm.internal.Intrinsics.areEqual(str9, str10)) {
                                Integer num5 = this.idEvento;
                                Integer num6 = other.idEvento;
                                if (kotlin.jvm.internal.Intrinsics.areEqual(num5, num6)) {
                                    String str11 = this.link;
                                    String str12 = other.link;
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(str11, str12)) {
                                        return true;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Rolls the nine field hashes together with multiplier 31 in field order, and a null field
     * adds 0. fullDate is hashed without a null check. With every optional field null, the result
     * is fullDate.hashCode() * 31^8, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2;
        int hashCode = this.fullDate.hashCode() * 31;
        Integer num = this.idFaseTurma;
        int i3 = 0;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int hashCode2 = (hashCode + i) * 31;
        Integer num2 = this.idProjetoTurma;
        if (num2 == null) {
            i2 = 0;
        } else {
            i2 = num2.hashCode();
        }
        int hashCode3 = (hashCode2 + i2) * 31;
        String str = this.hora;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tipo;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.descricao;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.nome;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num3 = this.idEvento;
        int hashCode8 = (hashCode7 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str5 = this.link;
        if (str5 != null) {
            i3 = str5.hashCode();
        }
        return hashCode8 + i3;
    }

    /**
     * Labels the text Activity and prints fullDate under its JSON name full_date and the rest
     * under their field names. Null fields print as "null".
     */
    @Override
    public final String toString() {
        return new StringBuilder("Activity(full_date=").append(this.fullDate).append(", idFaseTurma=").append(this.idFaseTurma).append(", idProjetoTurma=").append(this.idProjetoTurma).append(", hora=").append(this.hora).append(", tipo=").append(this.tipo).append(", descricao=").append(this.descricao).append(", nome=").append(this.nome).append(", idEvento=").append(this.idEvento).append(", link=").append(this.link).append(")").toString();
    }
}

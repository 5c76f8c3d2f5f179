package app.base;

/** A file the student sent in a phase ("arquivoEstudanteFaseTurma"); SessionData keeps none of its fields. */
public final class FileUpload {
}

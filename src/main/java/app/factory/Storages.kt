package app.factory

// The two local stores that AppModules registers, as its providers build them; no caller asks
// either for a member.
interface LocalStore

class LocalStoreImpl : LocalStore

interface CaddyStorage

class CaddyStorageImpl : CaddyStorage
